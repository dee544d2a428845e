// Stand-in for the maker's wallpaper renderer: sets up the scene at the first frame and advances it each frame; draws nothing.
package com.kastor.opengllivewallpaperengine;

import android.content.Context;
import android.os.SystemClock;

import com.amax.oge.OGEContext;

public abstract class WallpaperRenderer
{
	private final Context context;
	private final OGEContext ogeContext;
	private long lastFrame = -1;

	public WallpaperRenderer(Context context, OGEWallpaper lwp)
	{
		this.context = context;
		this.ogeContext = new OGEContext(context);
	}

	public Context getContext()
	{
		return context;
	}

	public OGEContext getOgeContext()
	{
		return ogeContext;
	}

	public abstract void initialize(OGEContext ogeContext);

	public abstract void update();

	public void onDrawFrame()
	{
		long now = SystemClock.uptimeMillis();
		if(lastFrame < 0)
		{
			initialize(ogeContext);
			lastFrame = now;
		}
		update();
		ogeContext.dt((int) (now - lastFrame));
		lastFrame = now;
	}
}
