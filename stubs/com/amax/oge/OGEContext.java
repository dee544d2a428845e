// Stand-in for the OGE engine's context: the scene's objects, advanced a frame at a time; draws nothing.
package com.amax.oge;

import android.content.Context;

import com.amax.oge.objects.SceneObject;
import com.amax.oge.objects.SceneObjects;

import java.util.Random;

public class OGEContext
{
	private final Context context;
	private final SceneObjects objects = new SceneObjects();
	private final Random random = new Random();
	private int frameRate = 30;

	public OGEContext(Context context)
	{
		this.context = context;
	}

	public Context getContext()
	{
		return context;
	}

	public SceneObjects getObjects()
	{
		return objects;
	}

	public Random getRandom()
	{
		return random;
	}

	public int getFrameRate()
	{
		return frameRate;
	}

	public void setFrameRate(int frameRate)
	{
		this.frameRate = frameRate;
	}

	public void dt(int dtMS)
	{
		for(SceneObject obj : objects.getObjects().values())
			obj.dt(dtMS);
	}
}
