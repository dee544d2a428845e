// Stand-in for the maker's settings reader: reads a settings file from assets with XStream.
package com.kastor.opengllivewallpaperengine.settings;

import android.content.Context;

import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.io.InputStream;

public class SettingsReader
{
	private Class<?>[] additionalClasses = {};

	public void setAdditionalClassesWithAnnonations(Class<?>[] classes)
	{
		additionalClasses = classes;
	}

	public SettingsManager getConfiguredSM(Context context, String file) throws IOException
	{
		XStream xstream = new XStream();
		xstream.processAnnotations(SettingsManager.class);
		xstream.processAnnotations(additionalClasses);
		xstream.allowTypes(additionalClasses);
		xstream.allowTypes(new Class[]{SettingsManager.class});
		try(InputStream in = context.getAssets().open(file))
		{
			SettingsManager manager = (SettingsManager) xstream.fromXML(in);
			manager.context = context;
			return manager;
		}
	}
}
