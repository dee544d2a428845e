/*
 * Makes the fire breathe. Each frame it interpolates the object's scaling between two vectors
 * along a sine wave and moves the object's y by half the height change. Scene parameters set the
 * range, period and phase, and getNewInstance copies them into new behaviours.
 */
package com.fentetra.christmasfireplace;

import com.amax.oge.OGEContext;
import com.amax.oge.objects.ASceneObjectBehaviour;
import com.amax.oge.objects.SceneObject;
import com.amax.oge.utils.Parameters;

public class FireScaling extends ASceneObjectBehaviour
{
	
	public static final String ATTR_SCALING_FROM = "ScalingFrom";
	public static final String ATTR_SCALING_TO = "ScalingTo";
	public static final String ATTR_SCALING_PERIOD = "Period";
	public static final String ATTR_START_TIME = "StartTime";
	
	protected float[] scalingFrom = {1.0f,1.0f, 1.0f};
	protected float[] scalingTo = {1.0f,1.0f, 1.0f};
	protected int period = 1000;
	protected long lifeTime = 0;
	protected long startTime;
	
	public FireScaling(Parameters params, OGEContext context) 
	{
		super(params, context);
		scalingFrom = params.getFloatArray(ATTR_SCALING_FROM, scalingFrom);
		scalingTo = params.getFloatArray(ATTR_SCALING_TO, scalingTo);
		period = params.getInt(ATTR_SCALING_PERIOD, period);
		startTime = params.getInt(ATTR_START_TIME,  0);
		// lifeTime begins at startTime, which offsets the phase of the wave.
		lifeTime = startTime;
	}
	
	public FireScaling(Parameters params, OGEContext context, float[] scalingFrom, float[] scalingTo, 
											 int period, long startTime )
	{
		super(params, context);
		this.scalingFrom = scalingFrom;
		this.scalingTo = scalingTo;
		this.period = period;
		this.startTime = startTime;
		this.lifeTime = startTime;
	}

	@Override
	public boolean dt(SceneObject obj, long time, int dtMS, float dtS) 
	{
		lifeTime += dtMS;
		// ang runs from 0 to 1: it is 0.5 at phase 0, 0 (scalingFrom) at a quarter period and 1
		// (scalingTo) at three quarters. period must be non-zero.
		float ang = (float) (1-Math.sin(((float)(lifeTime % period) / period) * Math.PI * 2))/2;
		float[] scale = obj.getScaling();
		for(int i=0;i<scale.length; i++)
		{
			scale[i] = scalingFrom[i] + (scalingTo[i]-scalingFrom[i])*ang;
		}
		// Scale 0.8 with height 100 gives y = -100 - 0.2*50 = -110, so the object drops by half
		// the height it loses.
		obj.getPosition()[1] = -100 - (1.0f-scale[1]) * obj.getSize()[1]/2;
		return false;
	}
	
	@Override
	public ASceneObjectBehaviour getNewInstance() 
	{
		// Copies share the same scaling arrays rather than their own.
		return new FireScaling(this.params, this.context, scalingFrom, scalingTo, period, startTime);
	}

}
