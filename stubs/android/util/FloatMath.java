// Stand-in for android.util.FloatMath, which Android dropped at API 23: float sine and cosine.
package android.util;

public class FloatMath
{
	public static float sin(float angle)
	{
		return (float) Math.sin(angle);
	}

	public static float cos(float angle)
	{
		return (float) Math.cos(angle);
	}
}
