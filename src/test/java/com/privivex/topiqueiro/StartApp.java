/*
 * Finds the launcher activity by resolving its class name at run time, so it follows whatever the
 * manifest declares. It then draws the laid-out decor view into an ARGB bitmap and writes that
 * bitmap as a PNG file. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.privivex.topiqueiro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the manifest's MAIN/LAUNCHER activity, under Robolectric. It
 * saves a picture of the window to target/ and prints its path. Run it with
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity, before
		// anything is built.
		Class<? extends Activity> activity =
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		View window = Robolectric.buildActivity(activity, launcher).setup().get().getWindow().getDecorView();

		// The size comes from the decor view as laid out by setup(); createBitmap throws if either
		// side is zero.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, and FileOutputStream creates no folders,
		// so target/ must already exist there.
		File png = new File("target/start.png").getAbsoluteFile();
		try (OutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + activity.getName() + "; its window: " + png);
	}
}
