/*
 * Resolves the app's launcher intent from the package manager, starts the activity it names
 * through Robolectric's full lifecycle, lets the main looper run 3.5 s of virtual time, then draws
 * the window's decor view into a bitmap saved as a PNG. Native graphics mode makes that drawing
 * real pixels, and the qualifiers fix a phone-sized screen.
 */
package aia.estore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone's launcher does, in Robolectric, and writes the screen after the
 * product load to target/screen.png. Not part of the test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("aia.estore");
		// asSubclass throws ClassCastException if the launcher component is not an Activity, so a
		// wrong manifest entry fails here.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		// Delayed main-looper messages run only as idleFor advances the clock; 3500 ms passes the
		// 3 s product load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
		View screen = activity.getWindow().getDecorView();
		// If the decor view fills the 360 by 640 dp screen, xxhdpi's 3 px per dp makes this 1080
		// by 1920 px.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream fails if target does
		// not exist there.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality value of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
