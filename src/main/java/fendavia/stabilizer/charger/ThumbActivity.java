/*
 * Shows a full-screen screen where tapping the scan image vibrates the device for twelve seconds,
 * starts two frame animations and changes the text to "Charging...". A banner and an interstitial
 * ad load once in onCreate. Pressing back shows a StartApp ad before the activity closes.
 */
package fendavia.stabilizer.charger;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class ThumbActivity extends Activity implements AnimationListener {

	private StartAppAd startAppAd = new StartAppAd(this);
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.thumb);

		final Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		ImageView i = (ImageView) findViewById(R.id.imageView);
		// The solar drawable is cast to AnimationDrawable below, so it must be an animation list
		// or creation fails with a ClassCastException.
		i.setImageDrawable(getResources().getDrawable(R.drawable.solar));
		final AnimationDrawable startAnimation = (AnimationDrawable) i
				.getDrawable();
		final ImageView scann = (ImageView) findViewById(R.id.imageView2);
		scann.setImageDrawable(getResources().getDrawable(R.drawable.scann));
		final AnimationDrawable scannAnimation = (AnimationDrawable) scann
				.getDrawable();
		final TextView chargingText = (TextView) findViewById(R.id.textView);

		scann.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// The duration is in milliseconds, so 12000 means twelve seconds; the app needs
				// the vibrate permission for this call.
				v.vibrate(12000);
				startAnimation.start();
				scannAnimation.start();
				// The text is replaced and never restored, so it keeps showing "Charging..." after
				// the vibration ends.
				chargingText.setText("Charging...");
			}

		});
		StartAppSDK.init(ThumbActivity.this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);

		AdView ad = (AdView) findViewById(R.id.adView);
		ad.loadAd(new AdRequest.Builder().build());
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		this.interstitialAd.loadAd(new AdRequest.Builder().build());

	}

	/**
	 * Required by AnimationListener; no animation in this class registers this listener, so these
	 * callbacks are never reached.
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

	@Override
	public void onBackPressed() {
		// The ad is shown first and the next one is requested second, so a later back press has an
		// ad ready; the super call then closes the activity.
		startAppAd.showAd();
		startAppAd.loadAd();
		super.onBackPressed();
	}

}
