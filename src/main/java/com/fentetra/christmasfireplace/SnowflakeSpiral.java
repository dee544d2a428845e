/*
 * Moves a snowflake around a circle of radius R in the XZ plane. The angle advances linearly with
 * the object's lifetime from a random starting offset.
 */
package com.fentetra.christmasfireplace;

import com.amax.oge.OGEContext;
import com.amax.oge.objects.ASceneObjectBehaviour;
import com.amax.oge.objects.SceneObject;
import com.amax.oge.utils.Parameters;

public class SnowflakeSpiral extends ASceneObjectBehaviour
{
	public static final String ATTR_R = "R";
	public static final String ATTR_SPEED = "Speed";
	
	private float lastAngle = -999.0f;
	private float speed;
	private float R;
	private int startTime;
	
	public SnowflakeSpiral(Parameters params, OGEContext context) 
	{
		super(params, context);
		// With Speed 1, one turn takes 4π²·1000, about 39478 units of lifetime; doubling Speed
		// halves that.
		speed = (float) (params.getFloat(ATTR_SPEED, 1) / (2 * Math.PI * 1000));
		R = params.getFloat(ATTR_R, 1);
		startTime = context.getRandom().nextInt(9999); 
	}
	
	public SnowflakeSpiral(Parameters params, OGEContext context, float speed, float r) 
	{
		super(params, context);
		this.speed = speed;
		this.R = r;
		startTime = context.getRandom().nextInt(9999); 
	}

	@Override
	public boolean dt(SceneObject obj, long time, int dtMS, float dtS)
	{
		float ang = (obj.getLifeTime() + startTime) * speed;
		// The first call only records the angle. Later calls move the object by the difference
		// between successive circle points, so each object circles around wherever it already is.
		if(lastAngle != -999.0f)
		{
			obj.moveXZ((float)((Math.sin(ang) - Math.sin(lastAngle)) * R), (float)((Math.cos(ang) - Math.cos(lastAngle)) * R));
		}
		lastAngle = ang;
		return false;
	}
	
	@Override
	public ASceneObjectBehaviour getNewInstance() 
	{
		return new SnowflakeSpiral(getParams(), getContext(), speed, R);
	}

	public float getR() {
		return R;
	}

	public void setR(float r) {
		this.R = r;
	} 
}
