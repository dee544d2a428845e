// Stand-in for the OGE engine's scene object: its place, size and state, moved by its behaviours.
package com.amax.oge.objects;

import com.amax.oge.OGEContext;

import java.util.List;

public class SceneObject
{
	public enum ESceneObjectState { VISIBLE, INVISIBLE }

	private final String id;
	private final OGEContext scene;
	private final float[] position, size;
	private final float[] rotation = new float[3], scaling = {1, 1, 1};
	private final List<ASceneObjectBehaviour> behaviours;
	private ESceneObjectState state = ESceneObjectState.VISIBLE;
	private long lifeTime;

	public SceneObject(String id, OGEContext scene, float[] position, float[] size, List<ASceneObjectBehaviour> behaviours)
	{
		this.id = id;
		this.scene = scene;
		this.position = position;
		this.size = size;
		this.behaviours = behaviours;
	}

	public String getId()
	{
		return id;
	}

	public OGEContext getScene()
	{
		return scene;
	}

	public float[] getPosition()
	{
		return position;
	}

	public float[] getRotation()
	{
		return rotation;
	}

	public float[] getScaling()
	{
		return scaling;
	}

	public float[] getSize()
	{
		return size;
	}

	public long getLifeTime()
	{
		return lifeTime;
	}

	public ESceneObjectState getState()
	{
		return state;
	}

	public void setState(ESceneObjectState state)
	{
		this.state = state;
	}

	public void moveXY(float x, float y)
	{
		position[0] += x;
		position[1] += y;
	}

	public void moveXZ(float x, float z)
	{
		position[0] += x;
		position[2] += z;
	}

	public void dt(int dtMS)
	{
		lifeTime += dtMS;
		for(ASceneObjectBehaviour behaviour : behaviours)
			behaviour.dt(this, lifeTime, dtMS, dtMS / 1000.0f);
	}
}
