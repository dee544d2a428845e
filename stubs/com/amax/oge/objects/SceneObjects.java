// Stand-in for the OGE engine's object list: the scene's objects by id.
package com.amax.oge.objects;

import java.util.LinkedHashMap;
import java.util.Map;

public class SceneObjects
{
	private final Map<String, SceneObject> objects = new LinkedHashMap<>();

	public Map<String, SceneObject> getObjects()
	{
		return objects;
	}

	public SceneObject get(String id)
	{
		return objects.get(id);
	}
}
