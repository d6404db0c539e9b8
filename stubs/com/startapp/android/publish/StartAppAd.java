// Stand-in for the StartApp SDK: loads nothing, shows nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	private final Context context;

	/** Made before the activity's onCreate, so it only keeps the context. */
	public StartAppAd(Context context) {
		this.context = context;
	}

	/** There is no ad server, so nothing loads. */
	public void loadAd() {}

	/** Nothing is loaded, so nothing shows. */
	public void showAd() {}
}
