// Stand-in for the OGE engine's configuration reader: builds the scene from XML files in assets.
package com.amax.oge.configuration;

import com.amax.oge.OGEContext;
import com.amax.oge.objects.AObjectConfigurator;
import com.amax.oge.objects.ASceneObjectBehaviour;
import com.amax.oge.objects.SceneObject;
import com.amax.oge.utils.Parameters;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class ConfigurationReader
{
	private final OGEContext context;
	/** Behaviours and configurators by id, each made once from its class name and parameters. */
	private final Map<String, Object> resources = new HashMap<>();

	public ConfigurationReader(OGEContext context)
	{
		this.context = context;
	}

	public void readContextConfigurationFromAssets(String file)
	{
		context.setFrameRate(new Parameters(read(file)).getInt("FrameRate", context.getFrameRate()));
	}

	public void readResourcesConfigurationFromAssets(String file)
	{
		for(Parameters params : children(file))
		{
			try
			{
				resources.put(params.get("id"), Class.forName(params.get("class"))
						.getConstructor(Parameters.class, OGEContext.class).newInstance(params, context));
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(file + ": " + params.get("id"), e);
			}
		}
	}

	/** Places each object, or Count copies of it with ids id.0, id.1 and on. */
	public void readSceneConfigurationFromAssets(String file)
	{
		for(Parameters params : children(file))
		{
			int count = params.getInt("Count", 0);
			for(int i = 0; i < Math.max(count, 1); i++)
			{
				List<ASceneObjectBehaviour> behaviours = new ArrayList<>();
				String ids = params.get("Behaviours");
				if(ids != null)
					for(String id : ids.split(","))
						behaviours.add(((ASceneObjectBehaviour) resources.get(id.trim())).getNewInstance());
				String id = count > 0 ? params.get("id") + "." + i : params.get("id");
				SceneObject obj = new SceneObject(id, context, params.getFloatArray("Position", new float[3]),
						params.getFloatArray("Size", new float[]{1, 1, 1}), behaviours);
				context.getObjects().getObjects().put(id, obj);
				String configurator = params.get("Configurator");
				if(configurator != null)
					((AObjectConfigurator) resources.get(configurator)).copy().configurate(obj, context);
			}
		}
	}

	public void readResourcesSceneDir(String dir)
	{
		readResourcesConfigurationFromAssets(dir + "/resources.xml");
		readSceneConfigurationFromAssets(dir + "/scene.xml");
	}

	public void readResourcesScenePair(String pair)
	{
		readResourcesConfigurationFromAssets(pair + ".resources.xml");
		readSceneConfigurationFromAssets(pair + ".scene.xml");
	}

	private Element read(String file)
	{
		try(InputStream in = context.getContext().getAssets().open(file))
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new IllegalStateException(file, e);
		}
	}

	private List<Parameters> children(String file)
	{
		List<Parameters> children = new ArrayList<>();
		for(Node node = read(file).getFirstChild(); node != null; node = node.getNextSibling())
			if(node instanceof Element)
				children.add(new Parameters((Element) node));
		return children;
	}
}
