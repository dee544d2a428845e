/*
 * Builds one shared settings manager the first time it is requested, and supplies two checkbox
 * settings that show or hide scene objects. The renderer and the settings activity both call
 * getSettings, so they read and change the same instance. Each checkbox's apply sets object states
 * in the OGE context, looked up by object id.
 */
package com.fentetra.christmasfireplace;

import android.content.Context;

import com.amax.oge.OGEContext;
import com.amax.oge.objects.SceneObject;
import com.amax.oge.objects.SceneObject.ESceneObjectState;
import com.kastor.opengllivewallpaperengine.EWorkType;
import com.kastor.opengllivewallpaperengine.settings.SettingsManager;
import com.kastor.opengllivewallpaperengine.settings.SettingsReader;
import com.kastor.opengllivewallpaperengine.settings.items.CheckBoxItem;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;

public class API 
{
	/**
	 * Created lazily by getSettings and kept for the life of the process.
	 */
	private static SettingsManager settings = null;

	/**
	 * Synchronized so that two concurrent first calls cannot build two managers.
	 */
	public static synchronized SettingsManager getSettings(Context context)
	{
		if(settings == null)
		{
			try
			{
				SettingsReader reader = new SettingsReader();
				// Registered so the reader can map the CatVisibility and FireVisibility aliases in
				// settings.xml to these classes.
				reader.setAdditionalClassesWithAnnonations(new Class[]{CatVisibility.class, FireVisibility.class});
				settings = reader.getConfiguredSM(context, "settings.xml");
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
			}
			settings.setWorkType(EWorkType.PRO);
			settings.init();
		}
		return settings;
	}
	
	@XStreamAlias("CatVisibility")
	public static class CatVisibility extends CheckBoxItem
	{
		@Override
		public void apply(OGEContext context) 
		{
			ESceneObjectState state = getState() ? ESceneObjectState.VISIBLE : ESceneObjectState.INVISIBLE;
			for(SceneObject obj : context.getObjects().getObjects().values())
			{
				// Matches by id prefix, so any object whose id begins with cat. follows the
				// checkbox.
				if(obj.getId().startsWith("cat."))
					obj.setState(state);
			}
		}
	}
	
	@XStreamAlias("FireVisibility")
	public static class FireVisibility extends CheckBoxItem
	{

		@Override
		public void apply(OGEContext context) 
		{
			// When checked, the live fire pair is shown and the braised pair is hidden; when
			// unchecked it is the reverse, so one pair is visible at a time.
			context.getObjects().get("fire.bg").setState(getState() ? ESceneObjectState.VISIBLE : ESceneObjectState.INVISIBLE);
			context.getObjects().get("fire.animation").setState(getState() ? ESceneObjectState.VISIBLE : ESceneObjectState.INVISIBLE);
			context.getObjects().get("fire.braised.bg").setState(!getState() ? ESceneObjectState.VISIBLE : ESceneObjectState.INVISIBLE);
			context.getObjects().get("fire.braised").setState(!getState() ? ESceneObjectState.VISIBLE : ESceneObjectState.INVISIBLE);
		}
		
	}
}
