package fendavia.stabilizer.charger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Home screen that the splash opens: one button for each of the four tools.
 */
public class OpenActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.open);

		open(R.id.btnOptimizer, MainActivity1.class);
		open(R.id.btnSignal, BlinkActivity.class);
		open(R.id.btnSolar, SolarActivity2.class);
		open(R.id.btnThumb, ThumbActivity.class);
	}

	/**
	 * Each button starts its screen on top of this one. This activity is not finished, so going
	 * back returns here.
	 */
	private void open(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(OpenActivity.this, screen));
			}
		});
	}

}
