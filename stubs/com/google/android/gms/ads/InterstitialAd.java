// Stand-in for the Google Mobile Ads SDK: the interstitial, also used for rewarded video.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Keeps what it is given; a load reports NO_FILL to each listener set, and a show shows nothing.
 */
public class InterstitialAd {
	public final Context context;
	public String adUnitId;
	/** The unit id that a mediation adapter was initialized with. */
	public String mediationAdUnitId;
	public boolean rewarded;
	public a_2 listener;
	public com.google.android.gms.ads.d.b rewardedListener;
	public AdRequest request;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * The SDK throws IllegalStateException on a second call, while this stub overwrites.
	 */
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void b(String mediationAdUnitId) {
		this.mediationAdUnitId = mediationAdUnitId;
	}

	public void a(boolean rewarded) {
		this.rewarded = rewarded;
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(com.google.android.gms.ads.d.b rewardedListener) {
		this.rewardedListener = rewardedListener;
	}

	public void loadAd(AdRequest request) {
		this.request = request;
		if (listener != null) {
			listener.a(a_2.NO_FILL);
		}
		if (rewardedListener != null) {
			rewardedListener.a(a_2.NO_FILL);
		}
	}

	/** Shows the loaded ad: nothing is ever loaded, so nothing shows. */
	public void b() {}
}
