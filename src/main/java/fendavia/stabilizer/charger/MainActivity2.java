/*
 * Shows a pulsing image on imageView1, requests a banner and an interstitial ad in onCreate, and
 * inflates the main menu into the action bar. On back press it calls b() on the interstitial
 * before the default handling closes the screen. The animation callbacks do nothing.
 */
package fendavia.stabilizer.charger;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity2 extends Activity implements AnimationListener{
	
	 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main2);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
		
		// Setup the interstitial
         interstitialAd = new InterstitialAd(MainActivity2.this);
         interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        
        interstitialAd.loadAd(new AdRequest.Builder().build());
		
			
       
		
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		
		 Animation pulse;
	     pulse = AnimationUtils.loadAnimation(this,R.anim.pulse1);
		 pulse.setAnimationListener(this);
		 
		 ImageView iv=(ImageView)findViewById(R.id.imageView1); 
		 iv.startAnimation(pulse);
		
	}

	    private StartAppAd startAppAd = new StartAppAd(this);
		private InterstitialAd interstitialAd;
		
		@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}
	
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
		
		// Called whether or not the interstitial has finished loading, since nothing in this class
		// tracks the load.
		interstitialAd.b();
		 
		  super.onBackPressed(); 
		  
		}

}
