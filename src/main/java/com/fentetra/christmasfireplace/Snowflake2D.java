/*
 * Swings a snowflake like a pendulum. Each frame it computes an angle that oscillates within plus
 * or minus maxAngle. It then moves the object by the change of a point on an arc of radius R and
 * tilts it with the swing.
 */
package com.fentetra.christmasfireplace;

import android.util.FloatMath;

import com.amax.oge.OGEContext;
import com.amax.oge.objects.ASceneObjectBehaviour;
import com.amax.oge.objects.SceneObject;
import com.amax.oge.utils.Parameters;

public class Snowflake2D extends ASceneObjectBehaviour
{
	public static final String ATTR_R = "R";
	public static final String ATTR_PERIOD = "Period";
	public static final String ATTR_ANGLE = "Angle";
	
	private static final float ROTATION_ANGLE = (float) (Math.PI * 4.0);
	private float lastAngle = -999.0f;
	private float speed;
	private float R;
	private float maxAngle;
	private int startTime;
	
	public Snowflake2D(Parameters params, OGEContext context) 
	{
		super(params, context);
		// One full swing takes 2π·speed units of lifetime, which is 1000 × Period. Angle is read
		// in degrees.
		speed = (float) (params.getFloat(ATTR_PERIOD, 1) * 500 / Math.PI);
		R = params.getFloat(ATTR_R, 1);
		maxAngle = (float)Math.toRadians(params.getFloat(ATTR_ANGLE, 0));
	}
	
	public Snowflake2D(Parameters params, OGEContext context, float speed, float r, float maxAngle) 
	{
		super(params, context);
		this.speed = speed;
		this.R = r;
		this.maxAngle = maxAngle;
		// Copies get a random phase offset from 0 to 9998, so flakes copied through getNewInstance
		// swing out of step.
		startTime = context.getRandom().nextInt(9999); 
	}

	@Override
	public boolean dt(SceneObject obj, long time, int dtMS, float dtS)
	{
		float ang = (float) (maxAngle*Math.sin((startTime + obj.getLifeTime()) / speed));
		// The sentinel skips the first call, which only records the angle because there is no
		// earlier angle to take a difference from.
		if(lastAngle != -999.0f)
		{
			obj.moveXY((FloatMath.sin(ang) - FloatMath.sin(lastAngle)) * R, -(FloatMath.cos(ang) - FloatMath.cos(lastAngle)) * R);
			obj.getRotation()[2] = ROTATION_ANGLE * FloatMath.sin(ang); 
		}
		lastAngle = ang;
		return false;
	}
	
	@Override
	public ASceneObjectBehaviour getNewInstance() 
	{
		return new Snowflake2D(getParams(), getContext(), speed, R, maxAngle);
	}

	public float getR() {
		return R;
	}

	public void setR(float r) {
		this.R = r;
	} 
}
