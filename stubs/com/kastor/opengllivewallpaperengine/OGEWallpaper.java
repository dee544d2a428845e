// Stand-in for the maker's live wallpaper service: while visible, runs the renderer's frames on the main looper.
package com.kastor.opengllivewallpaperengine;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

public abstract class OGEWallpaper extends WallpaperService
{
	public abstract WallpaperRenderer getNewRenderer(OGEWallpaper lwp);

	@Override
	public Engine onCreateEngine()
	{
		return new RendererEngine();
	}

	public class RendererEngine extends Engine implements Runnable
	{
		private final WallpaperRenderer renderer = getNewRenderer(OGEWallpaper.this);
		private final Handler handler = new Handler(Looper.getMainLooper());

		public WallpaperRenderer getRenderer()
		{
			return renderer;
		}

		@Override
		public void onVisibilityChanged(boolean visible)
		{
			handler.removeCallbacks(this);
			if(visible)
				handler.post(this);
		}

		@Override
		public void run()
		{
			renderer.onDrawFrame();
			handler.postDelayed(this, 1000 / renderer.getOgeContext().getFrameRate());
		}
	}
}
