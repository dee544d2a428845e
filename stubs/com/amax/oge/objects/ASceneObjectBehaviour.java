// Stand-in for the OGE engine's behaviour: moves its object each frame.
package com.amax.oge.objects;

import com.amax.oge.OGEContext;
import com.amax.oge.utils.Parameters;

public abstract class ASceneObjectBehaviour extends AResource
{
	public ASceneObjectBehaviour(Parameters params, OGEContext context)
	{
		super(params, context);
	}

	public abstract boolean dt(SceneObject obj, long time, int dtMS, float dtS);

	public abstract ASceneObjectBehaviour getNewInstance();
}
