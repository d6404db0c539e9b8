package fendavia.stabilizer.charger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric is the phone, and this class does the phone's part. It opens the launcher
 * activity that the manifest declares, then reads commands from standard input, one a line:
 * "tap ID", "back", "wait MS" and "shot FILE". After each it opens what the app started, closes
 * what finished, and prints the top screen as text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

	@Test
	public void run() throws Exception {
		// Frames follow the clock, as on a phone, rather than running ahead whenever the app idles.
		ShadowChoreographer.setPaused(true);
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		settle();
		print();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The loop ends when the last screen has closed or standard input ends.
		for (String line; !screens.isEmpty() && (line = in.readLine()) != null; ) {
			// Splitting into at most two parts keeps everything after the command word, spaces
			// included, as its argument.
			String[] command = line.trim().split("\\s+", 2);
			System.out.println("> " + line.trim());
			if (command[0].equals("tap")) {
				// ID is the view's resource entry name, as print shows it.
				top().findViewById(app.getResources().getIdentifier(command[1], "id", app.getPackageName())).performClick();
			} else if (command[0].equals("back")) {
				// As on a phone, back goes to a dialog that shows over the screen.
				Dialog dialog = shownDialog();
				if (dialog != null) {
					dialog.onBackPressed();
				} else {
					top().onBackPressed();
				}
			} else if (command[0].equals("wait")) {
				// Waiting goes in 20 ms steps of both real time and looper time. For example,
				// "wait 50" runs 3 steps, which is 60 ms.
				for (long waited = 0, ms = Long.parseLong(command[1]); waited < ms; waited += 20) {
					Thread.sleep(20);
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
				}
			} else if (command[0].equals("shot")) {
				shot(command[1]);
			} else if (!command[0].isEmpty()) {
				System.out.println("unknown command: " + line);
			}
			settle();
			print();
		}
	}

	/** The dialog that shows over the screens, or null. */
	private Dialog shownDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private Activity top() {
		return screens.get(screens.size() - 1).get();
	}

	private void open(Intent intent) throws ClassNotFoundException {
		// Only explicit intents can be opened, because the component's class name picks the
		// activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so it is shown at once.
		screens.add(Robolectric.buildActivity(screen, intent).setup());
	}

	/** Runs what is posted, opens what the app started and closes what finished. */
	private void settle() throws ClassNotFoundException {
		shadowOf(Looper.getMainLooper()).idle();
		// Every started intent is opened in order, so a screen that starts another within one step
		// keeps both.
		for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
			open(next);
		}
		// The iterator removes screens during the walk. Each finishing screen is paused, stopped
		// and destroyed, in lifecycle order.
		for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext(); ) {
			ActivityController<? extends Activity> screen = it.next();
			if (screen.get().isFinishing()) {
				screen.pause().stop().destroy();
				it.remove();
			}
		}
		// One frame, so that new screens are laid out and drawn.
		shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
	}

	private void print() {
		if (screens.isEmpty()) {
			System.out.println("(the app is closed)");
			return;
		}
		System.out.println("[" + top().getClass().getSimpleName() + "]");
		print(top().getWindow().getDecorView());
		Dialog dialog = shownDialog();
		if (dialog instanceof ProgressDialog) {
			// Line breaks in the message become " / ", keeping the dialog on one output line.
			System.out.println("  dialog \"" + shadowOf((ProgressDialog) dialog).getMessage().toString().replaceAll("\n+", " / ")
					+ "\" progress " + ((ProgressDialog) dialog).getProgress());
		}
		if (shadowOf(app.getSystemService(Vibrator.class)).isVibrating()) {
			System.out.println("  vibrating");
		}
	}

	/** Prints each shown view that has an id of the app's, with its text and whether it animates. */
	private void print(View view) {
		if (!view.isShown()) {
			return;
		}
		// Only ids in the app's 0x7f package are printed. Framework ids are skipped, and so is a
		// view without an id: -1 >>> 24 gives 0xff.
		if (view.getId() >>> 24 == 0x7f) {
			StringBuilder line = new StringBuilder("  " + app.getResources().getResourceEntryName(view.getId()) + " "
					+ view.getClass().getSimpleName());
			if (view instanceof TextView) {
				line.append(" \"").append(((TextView) view).getText()).append('"');
			}
			Animation animation = view.getAnimation();
			Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
			if (animation != null && !animation.hasEnded()
					|| drawable instanceof AnimationDrawable && ((AnimationDrawable) drawable).isRunning()) {
				line.append(" animating");
			}
			System.out.println(line);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** Draws the top screen, and a dialog that shows over it, into a PNG. */
	private void shot(String file) throws Exception {
		View root = top().getWindow().getDecorView();
		// settle's frame has already laid out the decor, giving it the nonzero size createBitmap
		// requires.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		Dialog dialog = shownDialog();
		if (dialog != null) {
			View window = dialog.getWindow().getDecorView();
			// This centres the dialog: a 1080-wide screen and an 800-wide dialog give an x offset
			// of 140.
			canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		try (OutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + file);
	}
}
