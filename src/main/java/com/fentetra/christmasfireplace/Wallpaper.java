/*
 * Wallpaper service that creates Renderer, passing itself as both the Android context and the
 * owning wallpaper.
 */
package com.fentetra.christmasfireplace;

import com.kastor.opengllivewallpaperengine.OGEWallpaper;
import com.kastor.opengllivewallpaperengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper
{
	@Override
	public WallpaperRenderer getNewRenderer(OGEWallpaper lwp) 
	{
		return new Renderer(lwp, lwp);
	}
}
