/*
 * Splash screen that starts a rotation on imageView1 and, on a separate thread, waits one second
 * before starting OpenActivity and finishing itself. Any exception in that thread, an interrupted
 * sleep included, is caught and ignored, which leaves the splash open. The animation callbacks and
 * onDestroy add nothing.
 */
package fendavia.stabilizer.charger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class MainSplashScreen extends Activity 
implements AnimationListener
{
	
	@Override   
	 public void onCreate(Bundle savedInstanceState) {    
	     super.onCreate(savedInstanceState); 
	     setContentView(R.layout.splash);
	     Animation animRotate= AnimationUtils.loadAnimation(this,R.anim.rotate2);
	     animRotate.setAnimationListener(this);
	     ImageView iv=(ImageView)findViewById(R.id.imageView1);
	     iv.startAnimation(animRotate);
	     
	     
	     
	     
	     
	     Thread timer= new Thread() {
	     public void run () {
	           try {
	        	  
	        	        
	                        // This is Thread.sleep, inherited by the Thread subclass, so only the
	                        // timer thread waits and the rotation keeps playing.
	                        sleep (1000);

	                 Intent i = new Intent(getBaseContext(),OpenActivity.class);

	                 startActivity(i);

	                 // Finishing keeps the splash out of the back stack, so back from OpenActivity
	                 // does not return to it.
	                 MainSplashScreen.this.finish();

	           } catch(Exception e) {}
	        }
	  };   
	  timer.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		
	}

	@Override
	public void onAnimationEnd(Animation anim) {
		
	}

	@Override
	public void onAnimationRepeat(Animation anim) {
	
	}

	@Override
	public void onAnimationStart(Animation anim) 
	{
		
		
	} 

}
