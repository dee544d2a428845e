// Stand-in for the OGE engine's configurator: sets up an object once when it is placed.
package com.amax.oge.objects;

import com.amax.oge.OGEContext;
import com.amax.oge.utils.Parameters;

public abstract class AObjectConfigurator extends AResource
{
	public AObjectConfigurator(Parameters params, OGEContext context)
	{
		super(params, context);
	}

	public abstract void configurate(SceneObject object, OGEContext context);

	public abstract AObjectConfigurator copy();
}
