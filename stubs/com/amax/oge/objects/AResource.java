// Stand-in for the OGE engine's configured resource: the parameters and context that a behaviour or configurator is made with.
package com.amax.oge.objects;

import com.amax.oge.OGEContext;
import com.amax.oge.utils.Parameters;

public abstract class AResource
{
	protected Parameters params;
	protected OGEContext context;

	public AResource(Parameters params, OGEContext context)
	{
		this.params = params;
		this.context = context;
	}

	public Parameters getParams()
	{
		return params;
	}

	public OGEContext getContext()
	{
		return context;
	}
}
