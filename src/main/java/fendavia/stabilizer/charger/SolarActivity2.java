/*
 * Shows a full-screen screen with a frame animation, a text view and an image, and loads a banner
 * and an interstitial ad when it is created. Two buttons drive the display: the start button runs
 * the frame animation, fades the text in and bounces the image, while the stop button halts the
 * frame animation, fades the text out and removes the bounce. The three view animations report to
 * this activity as their listener.
 */
package fendavia.stabilizer.charger;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class SolarActivity2 extends Activity implements AnimationListener {
	Button startButton, stopButton;
	private StartAppAd startAppAd = new StartAppAd(this);
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title must be removed before setContentView, because Android rejects window feature
		// requests made after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.solar2);
		final Animation bounce = AnimationUtils.loadAnimation(this,
				R.anim.bounce_infinite_little);
		// All three animations share this activity as listener, but its callbacks do nothing, so
		// registering changes no behaviour.
		bounce.setAnimationListener(this);
		final Animation animFadein = AnimationUtils.loadAnimation(this,
				R.anim.fade_in);
		animFadein.setAnimationListener(this);
		final Animation animFadeout = AnimationUtils.loadAnimation(this,
				R.anim.fade_out);
		animFadeout.setAnimationListener(this);
		final TextView restext = (TextView) this.findViewById(R.id.textView1);
		final ImageView i = (ImageView) findViewById(R.id.imageView);
		i.setImageDrawable(getResources().getDrawable(R.drawable.solar2));
		// The cast needs the solar2 drawable to be an AnimationDrawable; any other drawable type
		// throws a ClassCastException here, before the buttons are wired.
		final AnimationDrawable startAnimation = (AnimationDrawable) i
				.getDrawable();
		final ImageView solar = (ImageView) findViewById(R.id.imageView1);
		startButton = (Button) findViewById(R.id.button1);
		stopButton = (Button) findViewById(R.id.button2);
		StartAppSDK.init(SolarActivity2.this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		AdView ad = (AdView) findViewById(R.id.adView);
		ad.loadAd(new AdRequest.Builder().build());
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		this.interstitialAd.loadAd(new AdRequest.Builder().build());

		startButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startAnimation.start();
				restext.startAnimation(animFadein);
				// Visibility is set as the fade-in starts, so the text appears through the
				// animation and stays visible once it ends.
				restext.setVisibility(TextView.VISIBLE);
				solar.startAnimation(bounce);
			}
		});

		stopButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startAnimation.stop();
				restext.startAnimation(animFadeout);
				// Clearing is needed to stop the bounce, which otherwise repeats for as long as
				// the view is shown.
				solar.clearAnimation();
			}
		});

	}

	/**
	 * Required by AnimationListener and left empty, so an animation ending triggers nothing
	 * further.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
