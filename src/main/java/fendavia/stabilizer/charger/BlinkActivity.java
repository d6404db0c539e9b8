/*
 * Shows four status buttons, a start button and a hidden message, and requests a banner and an
 * interstitial ad at creation. Tapping the start button reveals and animates the message, rewrites
 * the button labels and opens a horizontal progress dialog. A background thread advances that
 * dialog: each step comes from nextProgress and is posted to the main thread through
 * progressBarHandler, and the dialog is dismissed once the step reaches 100. The fields progress,
 * progressBarStatus and i are shared between the click handler, the worker thread and onDestroy.
 * The animation callbacks are all empty.
 */
package fendavia.stabilizer.charger;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class BlinkActivity extends Activity implements AnimationListener
{

	TextView tv;
	Button b1;
	Animation animBlink;
	ProgressDialog progress;
	private InterstitialAd interstitial;
	
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{

		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_blink);
		

		Button bt,b2,b3,b4;
		     
        bt=(Button)findViewById(R.id.button1);
        b2=(Button)findViewById(R.id.button2);
        b3=(Button)findViewById(R.id.button3);
        b4=(Button)findViewById(R.id.button4);
        
        ActionBar ab = getActionBar();
        
        ab.setDisplayHomeAsUpEnabled(true);
         
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
          
         // Admob's view
         AdView adView = (AdView) this.findViewById(R.id.adView);
         adView.loadAd(new AdRequest.Builder().build());
         
         
         
         // Setup the interstitial
         interstitial = new InterstitialAd(BlinkActivity.this);
         interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
         

         interstitial.loadAd(new AdRequest.Builder().build());
         
 
						
		tv = (TextView) findViewById(R.id.txtMessage);

		b1 = (Button) findViewById(R.id.btnStart);

		animBlink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce_infinite);
		
		final Animation bounce = AnimationUtils.loadAnimation(this,R.anim.bounce);
		// Both animations report to this activity, but its three AnimationListener callbacks are
		// empty, so registering them changes nothing.
		animBlink.setAnimationListener(this);
		bounce.setAnimationListener(this);

		b1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				tv.setVisibility(View.VISIBLE);
				tv.startAnimation(animBlink);
				b1.startAnimation(bounce);
				bt.setText("SIGNAL STATUS   :  100% BOOSTED");
				b2.setText("FREQUENCY STATUS       :  100% STABILIZED");
				b3.setText("SIGNAL STRENGTH        :  INCREASED");
				b4.setText("SIGNAL INTERFERENCE   :  100% CLEARED");
				b1.setText("SIGNAL BOOSTED SUCCESSFULLY");
				
				// Each tap builds a new dialog and overwrites progress, which the worker, the
				// posted updates and onDestroy all read.
				progress = new ProgressDialog(v.getContext());

				progress.setCancelable(true);
				progress.setMessage("Checking speed interference...\n\nOptimizing battery draining apps...\n\nChecking system cookies...\n\nOptimizing background running apps...\n\nChecking obsolete apk files...\n\nChecking system junk files...\n\nChecking system cache ...\n\n\nProcessing...\n\nplease wait...");
				progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progress.setProgress(0);
				progress.setMax(100);
				progress.show();

				// reset progress bar status
				progressBarStatus = 0;

				// Resetting the counter makes nextProgress start again at 10. Without it, a second
				// tap would resume from the old count, or get 100 at once if the count had already
				// passed 1000000.
				i = 0;

				// A later tap replaces the dialog; this run then stops and leaves the counter to the new one.
				final ProgressDialog dialog = progress;

				new Thread(new Runnable() {
					public void run() {
						while (progressBarStatus < 100 && dialog == progress) {

							// Successive calls give 10, 20, 30, 40, 50, 70, 80 and then 100. The
							// loop therefore runs eight times with an 800 ms pause each, and the
							// dismiss follows one more pause later, about 7.2 seconds after the
							// tap.
							progressBarStatus = nextProgress();

							// wait for 800 milliseconds to update
							try {
								Thread.sleep(800);
							} catch (InterruptedException e) {
								// An interrupt only cuts this pause short; the loop carries on.
								e.printStackTrace();
							}

							// Updating the progress bar
							// The step is taken now: the worker moves on before the main thread runs this.
							final int step = progressBarStatus;
							progressBarHandler.post(new Runnable() {
								public void run() {

									progress.setProgress(step);

								}
							});
						}

						// ProgressBar reaches maximum, dismiss it
						if (progressBarStatus >= 100) {
							try {
								Thread.sleep(800);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

							progress.dismiss();

												
						}
					}
				}).start();

			}
		});
	}

	private int progressBarStatus = 0;
	/**
	 * Created during construction on the main thread, so the posted updates run there.
	 */
	private Handler progressBarHandler = new Handler();
	/**
	 * Counter that nextProgress keeps between calls. It never goes past 1000001, so the int cast
	 * in the switch keeps its value intact.
	 */
	private long i = 0;

	/**
	 * Counts i up until it reaches the next listed multiple of 100000 and returns that step's
	 * percentage. 600000 and 900000 have no case, so 50 is followed by 70, and 80 by 100, which is
	 * returned once i passes 1000000 and the loop ends.
	 */
	public int nextProgress() {
		while (i <= 1000000) {
			i++;

			switch ((int) i) {
			case 100000:
				return 10;

			case 200000:
				return 20;

			case 300000:
				return 30;

			case 400000:
				return 40;
			case 500000:
				return 50;
			
			case 700000:
				return 70;
			case 800000:
				return 80;
				
			}

		}
		return 100;

	}

	@Override
	public void onAnimationEnd(Animation animation) 
	{

		
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) 
	{
		
	}

	
	@Override
	public void onAnimationStart(Animation animation) 
	{
		
	
	}

	@Override
	public void onBackPressed() {
		  super.onBackPressed();
		  
		}

	@Override
	protected void onDestroy() {
		// A dialog still showing would leak its window with this activity.
		if (progress != null) {
			progress.dismiss();
		}
		super.onDestroy();
	}

	private StartAppAd startAppAd = new StartAppAd(this);

}
