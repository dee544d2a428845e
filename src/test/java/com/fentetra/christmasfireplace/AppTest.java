/*
 * Robolectric tests that run the wallpaper service, the Settings screen and the Launcher screen in
 * one process and check the scene and the screens. startWallpaper makes the engine visible and
 * idles the main looper, which runs the renderer's frames. runFor advances the looper's clock so
 * that more frames run. Checkbox clicks on the Settings screen change the running scene, and
 * assertScene checks which cat, fire and ember objects show. restartApp runs before each test, and
 * once more inside one test, so the next settings lookup builds them again.
 */
package com.fentetra.christmasfireplace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.amax.oge.objects.SceneObject.ESceneObjectState.INVISIBLE;
import static com.amax.oge.objects.SceneObject.ESceneObjectState.VISIBLE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.amax.oge.objects.SceneObject;
import com.amax.oge.objects.SceneObjects;
import com.kastor.opengllivewallpaperengine.OGEWallpaper;
import com.kastor.opengllivewallpaperengine.settings.SettingsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.FutureTask;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	/** Drops the settings that API keeps, as a new start of the app does. */
	@Before
	public void restartApp() throws Exception
	{
		// The field is static, so set(null, null) clears it for every caller, while anything
		// already saved to shared preferences stays.
		Field settings = API.class.getDeclaredField("settings");
		settings.setAccessible(true);
		settings.set(null, null);
	}

	private static SceneObjects startWallpaper()
	{
		// setupService creates the service and runs onCreate. The engine is cast so that its
		// renderer can be reached. Making it visible posts the first frame, which runFor(0) runs,
		// and that first frame sets up the scene.
		Wallpaper wallpaper = Robolectric.setupService(Wallpaper.class);
		OGEWallpaper.RendererEngine engine = (OGEWallpaper.RendererEngine) wallpaper.onCreateEngine();
		engine.onVisibilityChanged(true);
		runFor(0);
		return engine.getRenderer().getOgeContext().getObjects();
	}

	/**
	 * Frames repost themselves 1000/frameRate ms apart, so at 30 frames a second each runFor(33)
	 * lets one more frame run.
	 */
	private static void runFor(long ms)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Checks that the cat and the burning fire show, and the embers hide, or the other way round. */
	private static void assertScene(SceneObjects objects, boolean catAndFire)
	{
		// VISIBLE is expected exactly when catAndFire differs from whether the id is an ember id.
		// With catAndFire false, fire.braised gives false != true, so VISIBLE, and cat.body gives
		// false != false, so INVISIBLE.
		for(String id : new String[]{"cat.body", "cat.tail", "fire.bg", "fire.animation", "fire.braised.bg", "fire.braised"})
			assertEquals(id, catAndFire != id.startsWith("fire.braised") ? VISIBLE : INVISIBLE, objects.get(id).getState());
	}

	@Test
	public void wallpaperRunsItsScene()
	{
		SceneObjects objects = startWallpaper();
		SceneObject fire = objects.get("fire.animation"), candle = objects.get("candle.left.flame");
		float[] snowflake = objects.get("snowflake.left").getPosition(), spark = objects.get("spark.0").getPosition();
		// The first frame only records where the swing and the circle start.
		assertArrayEquals(new float[]{-420, 300, -200}, snowflake, 0);
		assertArrayEquals(new float[]{0, -40, 0}, spark, 0);
		float fireLow = 1, fireHigh = 1;
		// The flicker changes height about a fixed base. Fire y minus scale*100 stays -200, so a
		// scale of 1.1 puts the fire at -90. Candle y minus scale*50 stays -25, so a scale of 0.9
		// puts the candle at 20.
		for(int frame = 0; frame < 30; frame++)
		{
			runFor(33);
			float scale = fire.getScaling()[1];
			fireLow = Math.min(fireLow, scale);
			fireHigh = Math.max(fireHigh, scale);
			assertTrue(scale >= 0.9f - 1e-4 && scale <= 1.1f + 1e-4);
			assertEquals(-200, fire.getPosition()[1] - scale * 100, 1e-3);
			assertEquals(-25, candle.getPosition()[1] - candle.getScaling()[1] * 50, 1e-3);
		}
		// Over 30 frames the fire has to dip below 0.92 and rise above 1.08, covering most of its
		// 0.9 to 1.1 range.
		assertTrue(fireLow < 0.92f && fireHigh > 1.08f);
		assertTrue(candle.getScaling()[1] < 1);
		// These are the live position arrays, read after the frames. The snowflake has swung in x,
		// and the spark has moved in x and z with y kept at -40.
		assertTrue(snowflake[0] != -420);
		assertTrue(spark[0] != 0 && spark[1] == -40 && spark[2] != 0);

		Set<String> places = new HashSet<>();
		for(SceneObject obj : objects.getObjects().values())
		{
			if(!obj.getId().startsWith("tree.spark."))
				continue;
			// Offsets from (-220, 340), with down taken as positive. Each tree spark must lie
			// within 600 of that point and within 20 degrees of straight down. For example, (-220,
			// -160) gives x 0, down 500 and angle 0.
			double x = obj.getPosition()[0] + 220, down = 340 - obj.getPosition()[1];
			assertTrue(obj.getId(), Math.hypot(x, down) < 600 && Math.abs(Math.atan2(x, down)) <= Math.toRadians(20));
			places.add(x + "," + down);
		}
		// The set keeps one entry per distinct place, so the tree sparks must cover exactly 60
		// distinct places.
		assertEquals(60, places.size());
		assertScene(objects, true);
	}

	private static ViewGroup open(Class<? extends Activity> screen)
	{
		// The content frame's first child is the screen's vertical layout, whose children are in
		// the order the screen added them.
		return (ViewGroup) ((ViewGroup) Robolectric.setupActivity(screen).findViewById(android.R.id.content)).getChildAt(0);
	}

	private static void clickBoth(ViewGroup screen, SceneObjects objects, boolean catAndFire)
	{
		// Each click toggles a box, and the box's listener stores and saves the new state. The 40
		// ms idle then lets a frame run before the scene is checked.
		screen.getChildAt(0).performClick();
		screen.getChildAt(1).performClick();
		runFor(40);
		assertScene(objects, catAndFire);
	}

	@Test
	public void settingsSwitchTheRunningScene() throws Exception
	{
		SceneObjects objects = startWallpaper();
		ViewGroup screen = open(Settings.class);
		CheckBox cat = (CheckBox) screen.getChildAt(0), fire = (CheckBox) screen.getChildAt(1);
		assertTrue(cat.getText().toString().contains("cat") && cat.isChecked() && fire.isChecked());
		clickBoth(screen, objects, false);

		// Once the cached settings are dropped, the new screen must show the states the clicks
		// saved, and turning both boxes back on restores the cat and the fire.
		restartApp();
		screen = open(Settings.class);
		assertFalse(((CheckBox) screen.getChildAt(0)).isChecked() || ((CheckBox) screen.getChildAt(1)).isChecked());
		clickBoth(screen, objects, true);
	}

	@Test
	public void rendererAndSettingsGetOneManagerOnTheirFirstCall() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		// The renderer's first call is still reading settings.xml when the Settings screen makes its own.
		FutureTask<SettingsManager> renderer = new FutureTask<>(() -> API.getSettings(new ContextWrapper(app)
		{
			@Override
			public AssetManager getAssets()
			{
				try { Thread.sleep(1000); } catch(InterruptedException e) {}
				return super.getAssets();
			}
		}));
		new Thread(renderer).start();
		// The 50 ms head start makes the main thread's call fall inside the other thread's 1000 ms
		// wait. renderer.get() then blocks until that thread finishes.
		Thread.sleep(50);
		assertSame(API.getSettings(app), renderer.get());
	}

	@Test
	public void launcherOpensSettingsAndTheChooser()
	{
		ViewGroup screen = open(Launcher.class);
		TextView settings = (TextView) screen.getChildAt(0), chooser = (TextView) screen.getChildAt(1);
		assertEquals("Settings", settings.getText().toString());
		assertEquals("Set wallpaper", chooser.getText().toString());
		assertEquals("Ad: ca-app-pub-0000000000000000/0000000001", ((TextView) screen.getChildAt(2)).getText().toString());

		// The views were made with the activity as their context. Its shadow records each started
		// intent in order instead of opening it, so each getNextStartedActivity has to follow its
		// own click.
		ShadowActivity launcher = shadowOf((Activity) screen.getContext());
		settings.performClick();
		assertEquals(Settings.class.getName(), launcher.getNextStartedActivity().getComponent().getClassName());
		chooser.performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, launcher.getNextStartedActivity().getAction());
	}
}
