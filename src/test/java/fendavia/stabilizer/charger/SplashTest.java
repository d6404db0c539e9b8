/*
 * Checks that the manifest's launcher is the splash, that it rotates an image, and that it
 * finishes and opens home only after at least a second of real time.
 */
package fendavia.stabilizer.charger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void theLauncherIsTheSplashWhichTurnsThenOpensHomeAfterASecond() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainSplashScreen.class.getName(), launch.getComponent().getClassName());

		// With frames paused, setup does not run animation frames ahead of real time.
		ShadowChoreographer.setPaused(true);
		long started = System.currentTimeMillis();
		MainSplashScreen splash = Robolectric.buildActivity(MainSplashScreen.class, launch).setup().get();
		assertTrue(splash.findViewById(R.id.imageView1).getAnimation() instanceof RotateAnimation);
		assertFalse(splash.isFinishing());

		// The splash's delay runs on real time, so this polls every 50 ms for up to 10000 ms. The
		// asserts below fail if it never finished, or if it finished in under 1000 ms.
		while (!splash.isFinishing() && System.currentTimeMillis() - started < 10000) {
			Thread.sleep(50);
		}
		assertTrue(splash.isFinishing());
		assertTrue(System.currentTimeMillis() - started >= 1000);
		assertEquals(OpenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
