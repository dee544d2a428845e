/*
 * Loads the scene from asset XML files when initialized, then reapplies the shared settings on
 * every update. Changes made in the settings screen therefore reach the running scene.
 */
package com.fentetra.christmasfireplace;

import android.content.Context;

import com.amax.oge.OGEContext;
import com.amax.oge.configuration.ConfigurationReader;
import com.kastor.opengllivewallpaperengine.OGEWallpaper;
import com.kastor.opengllivewallpaperengine.WallpaperRenderer;

public class Renderer extends WallpaperRenderer 
{

	public Renderer(Context context, OGEWallpaper lwp) 
	{
		super(context, lwp);
	}

	@Override
	public void initialize(OGEContext ogeContext) 
	{
		ConfigurationReader cr = new ConfigurationReader(ogeContext);
		cr.readContextConfigurationFromAssets("context.xml");
		cr.readResourcesConfigurationFromAssets("resources.xml");
		cr.readSceneConfigurationFromAssets("scene.xml");
		cr.readResourcesSceneDir("sparks");
		cr.readResourcesScenePair("sparks/tree");
	}

	@Override
	public void update() 
	{
		// Applies every setting each time, through the same manager the Settings activity edits.
		API.getSettings(this.getContext()).apply(getOgeContext());
	}
}
