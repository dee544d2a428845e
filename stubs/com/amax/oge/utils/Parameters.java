// Stand-in for the OGE engine's parameters: the named values of an XML element.
package com.amax.oge.utils;

import org.w3c.dom.Element;

public class Parameters
{
	private final Element element;

	public Parameters(Element element)
	{
		this.element = element;
	}

	public String get(String name)
	{
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	public int getInt(String name, int def)
	{
		String value = get(name);
		return value == null ? def : Integer.parseInt(value.trim());
	}

	public float getFloat(String name, float def)
	{
		String value = get(name);
		return value == null ? def : Float.parseFloat(value.trim());
	}

	public float[] getFloatArray(String name, float[] def)
	{
		String value = get(name);
		if(value == null)
			return def;
		String[] parts = value.split(",");
		float[] result = new float[parts.length];
		for(int i = 0; i < parts.length; i++)
			result[i] = Float.parseFloat(parts[i].trim());
		return result;
	}
}
