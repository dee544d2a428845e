/*
 * Places each new spark at a random point in a downward fan whose apex is at (-220, 340), at depth
 * -500, and gives it a random spin.
 */
package com.fentetra.christmasfireplace;

import com.amax.oge.OGEContext;
import com.amax.oge.objects.AObjectConfigurator;
import com.amax.oge.objects.SceneObject;
import com.amax.oge.utils.Parameters;

public class TreeSparksConfigurator extends AObjectConfigurator
{
	private static final float RADIUS = 1500.0f;
	private static final float SPREAD_ANGLE = (float) Math.toRadians(40);
	private static final float SPREAD_AREA = (float) ((SPREAD_ANGLE / (2*Math.PI)) * RADIUS * RADIUS);
	
	public TreeSparksConfigurator(Parameters params, OGEContext context) 
	{
		super(params, context);
	}

	@Override
	public void configurate(SceneObject object, OGEContext context) 
	{
		//area-weighted random point in a sector SPREAD_ANGLE wide, RADIUS far
		float r = (float) Math.sqrt(((object.getScene().getRandom().nextFloat() * SPREAD_AREA)) / SPREAD_ANGLE);
		// u = 1 gives r = 1500/√(2π) ≈ 598, because SPREAD_AREA/SPREAD_ANGLE equals RADIUS²/(2π).
		// The angle spans ±20° around straight down from the apex.
		float angle = SPREAD_ANGLE * (0.5f - object.getScene().getRandom().nextFloat());
		float x = (float) (r * Math.sin(angle));
		float y = (float) (340 - (r * Math.cos(angle) ));
		object.getPosition()[0] = x - 220; 
		object.getPosition()[1] = y;
		object.getPosition()[2] = -500;
		// Spin is drawn from 0 to 360.
		object.getRotation()[2] = 360.0f * object.getScene().getRandom().nextFloat();  
	}

	@Override
	public AObjectConfigurator copy()
	{
		// Keeps no per-object state, so a copy is a new instance over the same parameters.
		return new TreeSparksConfigurator(getParams(), getContext());
	}

}
