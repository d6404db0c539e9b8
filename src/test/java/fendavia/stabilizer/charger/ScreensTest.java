/*
 * Checks each tool screen under Robolectric by clicking its controls and asserting on views,
 * animations, the vibrator, banners and the progress dialog. The two screens that run a progress
 * dialog go through progress, which pumps the main looper while a worker thread advances the
 * dialog. Both must show the eight values in STEPS. The text and background helpers only cast, so
 * a view of the wrong type fails with ClassCastException.
 */
package fendavia.stabilizer.charger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * The progress values the dialog must pass through, in this order, each recorded once.
	 */
	private static final List<Integer> STEPS = Arrays.asList(10, 20, 30, 40, 50, 70, 80, 100);

	@Test
	public void optimizerTurnsGreenStepsTheDialogThenOpensTheResult() throws Exception {
		MainActivity1 optimizer = Robolectric.setupActivity(MainActivity1.class);
		int[] boxes = { R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4, R.id.checkBox5, R.id.checkBox6 };
		for (int box : boxes) {
			assertTrue(((android.widget.CheckBox) optimizer.findViewById(box)).isChecked());
			// Before any click every box is checked on yellow; background throws unless the
			// background is a ColorDrawable.
			assertEquals(Color.YELLOW, background(optimizer.findViewById(box)));
		}
		assertEquals(Color.YELLOW, text(optimizer, R.id.button6).getCurrentTextColor());

		optimizer.findViewById(R.id.button7).performClick();
		// Asserted right after the click, so the labels and colours must change at once, before
		// any dialog step runs.
		assertEquals("OPTIMIZED SUCCESSFULLY", text(optimizer, R.id.button7).getText().toString());
		assertEquals("ON", text(optimizer, R.id.toggleButton1).getText().toString());
		assertEquals(Color.GREEN, text(optimizer, R.id.toggleButton1).getCurrentTextColor());
		for (int box : boxes) {
			assertEquals(Color.GREEN, background(optimizer.findViewById(box)));
		}
		// Passing isFinishing makes progress wait until the optimizer has also finished after its
		// dialog closes, so the result screen's intent is already there to read.
		assertEquals(STEPS, progress(optimizer::isFinishing));
		assertEquals(MainActivity2.class.getName(), shadowOf(optimizer).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void resultPulsesHasItsMenuAndBackCloses() {
		MainActivity2 result = Robolectric.setupActivity(MainActivity2.class);
		// getAnimation is non-null only while an animation is set, so the image must already pulse
		// after setup.
		assertEquals(Animation.INFINITE, result.findViewById(R.id.imageView1).getAnimation().getRepeatCount());
		// RoboMenu gives onCreateOptionsMenu a real menu to fill.
		assertTrue(result.onCreateOptionsMenu(new RoboMenu(result)));
		result.onBackPressed();
		assertTrue(result.isFinishing());
	}

	@Test
	public void signalBoosterShowsTheStatusAndRunsTheDialogToItsEnd() throws Exception {
		BlinkActivity booster = Robolectric.setupActivity(BlinkActivity.class);
		// The mask tests only the home-as-up option, whatever other display flags are on.
		assertTrue((booster.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		TextView message = text(booster, R.id.txtMessage);
		assertFalse(message.isShown());

		booster.findViewById(R.id.btnStart).performClick();
		assertTrue(message.isShown());
		assertEquals(Animation.INFINITE, message.getAnimation().getRepeatCount());
		assertTrue(booster.findViewById(R.id.btnStart).getAnimation() instanceof ScaleAnimation);
		assertEquals("SIGNAL STATUS   :  100% BOOSTED", text(booster, R.id.button1).getText().toString());
		assertEquals("FREQUENCY STATUS       :  100% STABILIZED", text(booster, R.id.button2).getText().toString());
		assertEquals("SIGNAL STRENGTH        :  INCREASED", text(booster, R.id.button3).getText().toString());
		assertEquals("SIGNAL INTERFERENCE   :  100% CLEARED", text(booster, R.id.button4).getText().toString());
		assertEquals("SIGNAL BOOSTED SUCCESSFULLY", text(booster, R.id.btnStart).getText().toString());
		// This screen never finishes after its dialog, so done is always true and the dialog
		// closing alone ends the wait. The next line checks the screen stays open.
		assertEquals(STEPS, progress(() -> true));
		assertFalse(booster.isFinishing());
	}

	@Test
	public void closingAScreenMidRunClosesItsDialog() {
		for (Class<? extends Activity> screen : Arrays.asList(MainActivity1.class, BlinkActivity.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			controller.get().findViewById(screen == MainActivity1.class ? R.id.button7 : R.id.btnStart).performClick();
			// Taken right after the click, before destroy, so it is the dialog that this click
			// opened.
			ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
			controller.pause().stop().destroy();
			assertFalse(screen.getSimpleName(), dialog.isShowing());
		}
	}

	@Test
	public void solarChargerStartsAndStopsItsAnimations() {
		SolarActivity2 solar = Robolectric.setupActivity(SolarActivity2.class);
		AnimationDrawable frames = (AnimationDrawable) ((ImageView) solar.findViewById(R.id.imageView)).getDrawable();
		TextView text = text(solar, R.id.textView1);
		View battery = solar.findViewById(R.id.imageView1);

		solar.findViewById(R.id.button1).performClick();
		assertTrue(frames.isRunning());
		assertTrue(text.isShown());
		Animation fadeIn = text.getAnimation();
		assertTrue(fadeIn instanceof AlphaAnimation);
		assertEquals(Animation.INFINITE, battery.getAnimation().getRepeatCount());

		// Stop must halt the frames, drop the battery animation and start a new fade: still an
		// AlphaAnimation, but not the one start set.
		solar.findViewById(R.id.button2).performClick();
		assertFalse(frames.isRunning());
		assertTrue(text.getAnimation() instanceof AlphaAnimation);
		assertNotSame(fadeIn, text.getAnimation());
		assertNull(battery.getAnimation());
	}

	@Test
	public void thumbChargerVibratesAnimatesAndBackCloses() {
		ThumbActivity thumb = Robolectric.setupActivity(ThumbActivity.class);
		thumb.findViewById(R.id.imageView2).performClick();
		ShadowVibrator vibrator = shadowOf(thumb.getSystemService(Vibrator.class));
		assertTrue(vibrator.isVibrating());
		// The vibration started by the tap must last 12000 ms.
		assertEquals(12000, vibrator.getMilliseconds());
		assertTrue(((AnimationDrawable) ((ImageView) thumb.findViewById(R.id.imageView)).getDrawable()).isRunning());
		assertTrue(((AnimationDrawable) ((ImageView) thumb.findViewById(R.id.imageView2)).getDrawable()).isRunning());
		assertEquals("Charging...", text(thumb, R.id.textView).getText().toString());
		thumb.onBackPressed();
		assertTrue(thumb.isFinishing());
	}

	@Test
	public void everyScreenWithABannerRequestsIt() {
		for (Class<? extends Activity> screen : Arrays.asList(MainActivity1.class, MainActivity2.class,
				BlinkActivity.class, SolarActivity2.class, ThumbActivity.class)) {
			// A null request field means that screen never asked for its banner.
			AdView banner = Robolectric.setupActivity(screen).findViewById(R.id.adView);
			assertNotNull(screen.getSimpleName(), banner.request);
		}
	}

	private static TextView text(Activity activity, int id) {
		return (TextView) activity.findViewById(id);
	}

	private static int background(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	/** Lets the worker thread run, noting each progress the dialog shows, until it closes and done holds. */
	private static List<Integer> progress(BooleanSupplier done) throws InterruptedException {
		// The latest dialog is the one the caller's click opened, so this must run straight after
		// that click.
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		List<Integer> shown = new ArrayList<>();
		// A 20000 ms wall-clock cap stops a stuck worker from hanging the test; the assert after
		// the loop then fails.
		for (long started = System.currentTimeMillis(); System.currentTimeMillis() - started < 20000; ) {
			// Sleeping lets the worker thread advance, and idle then runs what it posted to the
			// main looper.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			// A value is kept only if it is positive and differs from the last one kept, so zeros
			// and repeats across polls drop out. For example, polls reading 0, 10, 10, 20 give
			// [10, 20].
			if (dialog.getProgress() > 0 && (shown.isEmpty() || shown.get(shown.size() - 1) != dialog.getProgress())) {
				shown.add(dialog.getProgress());
			}
			// Both must hold, so a screen that finishes a little after its dialog closes is still
			// awaited.
			if (!dialog.isShowing() && done.getAsBoolean()) {
				break;
			}
		}
		assertFalse(dialog.isShowing());
		return shown;
	}
}
