// Stand-in for the Google Mobile Ads SDK: the banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner that keeps what it is given and shows nothing: every load reports NO_FILL.
 */
public class AdView extends FrameLayout {
	public d_2 size;
	public String adUnitId;
	public a_2 listener;
	public AdRequest request;
	public boolean paused, destroyed;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(d_2 size) {
		this.size = size;
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	/**
	 * Calls the listener within this call, while the SDK reports asynchronously.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
		if (listener != null) {
			listener.a(a_2.NO_FILL);
		}
	}

	/** Resumes the banner. */
	public void a() {
		paused = false;
	}

	/** Pauses the banner. */
	public void b() {
		paused = true;
	}

	/** Destroys the banner. */
	public void d() {
		destroyed = true;
	}
}
