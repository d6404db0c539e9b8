/*
 * Full-screen screen with six pre-checked, yellow-backed checkboxes, yellow-text buttons, a toggle
 * and an action button b7, plus a banner and an interstitial ad requested on creation. Tapping b7
 * relabels it and the toggle, turns the checkboxes green and opens a horizontal progress dialog. A
 * worker thread steps that dialog through nextProgress every 800 ms, posting each value to
 * progressBarHandler. On reaching 100 it dismisses the dialog, starts MainActivity2 and finishes
 * this activity. The fields progressDialog, progressBarStatus and i are shared between the click
 * handler, the worker and onDestroy.
 */
package fendavia.stabilizer.charger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity1 extends Activity
{

	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which would otherwise make this
		// call throw, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main1);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
		
		// Setup the interstitial
        interstitialAd = new InterstitialAd(MainActivity1.this);
         interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
    	
        interstitialAd.loadAd(new AdRequest.Builder().build());
		
			

		
		Button bt,b2,b3,b4,b5,b6,b7;
		
		bt=(Button)findViewById(R.id.button1);
        bt.setTextColor(Color.YELLOW);
        b2=(Button)findViewById(R.id.button2);
        b2.setTextColor(Color.YELLOW);
        b3=(Button)findViewById(R.id.button3);
        b3.setTextColor(Color.YELLOW);
        b4=(Button)findViewById(R.id.button4);
        b4.setTextColor(Color.YELLOW);
        b5=(Button)findViewById(R.id.button5);
        b5.setTextColor(Color.YELLOW);
        b6=(Button)findViewById(R.id.button6);
        b6.setTextColor(Color.YELLOW);
        
        bt.setBackgroundColor(Color.TRANSPARENT);
        b2.setBackgroundColor(Color.TRANSPARENT);
        b3.setBackgroundColor(Color.TRANSPARENT);
        b4.setBackgroundColor(Color.TRANSPARENT);
        b5.setBackgroundColor(Color.TRANSPARENT);
        b6.setBackgroundColor(Color.TRANSPARENT);
        
        
        
       b7=(Button)findViewById(R.id.button7);
       b7.setTextColor(Color.WHITE);
        
        final ToggleButton btn1;
        btn1=(ToggleButton)findViewById(R.id.toggleButton1);
                        
      
    	
    	final CheckBox chk1,chk2,chk3,chk4,chk5,chk6;
    	
    	 chk1=(CheckBox)findViewById(R.id.checkBox1); 
    	 chk2=(CheckBox)findViewById(R.id.checkBox2);
    	 chk3=(CheckBox)findViewById(R.id.checkBox3);
    	 chk4=(CheckBox)findViewById(R.id.checkBox4);
    	 chk5=(CheckBox)findViewById(R.id.checkBox5);
    	 chk6=(CheckBox)findViewById(R.id.checkBox6);
    	 
    	
    	 chk1.setBackgroundColor(Color.YELLOW);
    	 chk2.setBackgroundColor(Color.YELLOW);
    	 chk3.setBackgroundColor(Color.YELLOW);
    	 chk4.setBackgroundColor(Color.YELLOW);
    	 chk5.setBackgroundColor(Color.YELLOW);
    	 chk6.setBackgroundColor(Color.YELLOW);
    	    	 
    	 
    	 // The boxes start checked and nothing here unchecks them; a tap only recolors their
    	 // backgrounds.
    	 chk1.setChecked(true);
    	 chk2.setChecked(true);
    	 chk3.setChecked(true);
    	 chk4.setChecked(true);
    	 chk5.setChecked(true);
    	 chk6.setChecked(true);
    	
    	
    	b7.setOnClickListener(new OnClickListener() {

			
			@Override
			public void onClick(View v) {
				b7.setText("OPTIMIZED SUCCESSFULLY");
               
				// Changes only the label; the toggle's checked state is left as it was.
				btn1.setText("ON");
				btn1.setTextColor(Color.GREEN);
				
				chk1.setBackgroundColor(Color.GREEN);
		    	 chk2.setBackgroundColor(Color.GREEN);
		    	 chk3.setBackgroundColor(Color.GREEN);
		    	 chk4.setBackgroundColor(Color.GREEN);
		    	 chk5.setBackgroundColor(Color.GREEN);
		    	 chk6.setBackgroundColor(Color.GREEN);
		    	 
		    	 // Each tap builds a new dialog and overwrites progressDialog, which the worker,
		    	 // the posted updates and onDestroy read.
		    	 progressDialog = new ProgressDialog(v.getContext());
				
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Checking speed interference...\n\nOptimizing battery draining apps...\n\nChecking system cookies...\n\nOptimizing background running apps...\n\nChecking obsolete apk files...\n\nChecking system junk files...\n\nChecking system cache ...\n\n\nProcessing...\n\nplease wait...");
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setProgress(0);
				progressDialog.setMax(100);
				progressDialog.show();

				// reset progress bar status
				progressBarStatus = 0;

				// Resetting the counter makes nextProgress start again at 10 for this run.
				i = 0;
				
				// A later tap replaces the dialog; this run then stops and leaves the counter to the new one.
				final ProgressDialog dialog = progressDialog;

				new Thread(new Runnable() {
					public void run() {
						while (progressBarStatus < 100 && dialog == progressDialog) {

							// Follows the same sequence as BlinkActivity: 10, 20, 30, 40, 50, 70,
							// 80, then 100, one step per 800 ms pause. The switch to MainActivity2
							// therefore comes about 7.2 seconds after the tap.
							progressBarStatus = nextProgress();

							//wait for 800 milliseconds to update
							try {
								Thread.sleep(800);
							} catch (InterruptedException e) {
								// An interrupt only cuts this pause short; the loop continues.
								e.printStackTrace();
							}

							//Updating the progress bar
							// The step is taken now: the worker moves on before the main thread runs this.
							final int step = progressBarStatus;
							progressBarHandler.post(new Runnable() {
								public void run() {

									progressDialog.setProgress(step);

								}
							});
						}

						//ProgressBar reaches maximum, dismiss it
						if (progressBarStatus >= 100) {
							try {
								Thread.sleep(800);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

							progressDialog.dismiss();
							
							
							// Reached only once the count is at least 100. A run cut short by a
							// newer tap opens nothing, and the newer run opens the next screen
							// instead.
							Intent myIntent=new Intent (MainActivity1.this, MainActivity2.class);
							
								MainActivity1.this.startActivity(myIntent);
								// Finishing removes this screen from the back stack, so pressing
								// back in MainActivity2 does not return here.
								MainActivity1.this.finish();
							
							
								
						}
					}
				}).start();
			}
		});
    	
		
		
		
		
		
	}
	
	@Override
	public void onBackPressed() {
	  super.onBackPressed(); 
	  
	}

	@Override
	protected void onDestroy() {
		// A dialog still showing would leak its window with this activity.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}
	
    private StartAppAd startAppAd = new StartAppAd(this);
    ProgressDialog progressDialog;
	private InterstitialAd interstitialAd;

	private int progressBarStatus = 0;
	/**
	 * Bound to the main thread while the activity is constructed, so the posted updates run there.
	 */
	private Handler progressBarHandler = new Handler();
	/**
	 * Counter used by nextProgress and reset on each tap.
	 */
	private long i = 0;

	/**
	 * Steps i by one until the next listed multiple of 100000 and returns its percentage. With no
	 * case at 600000 or 900000, 50 is followed by 70, and 80 by 100 once i passes 1000000.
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

	

}
