// Stand-in for the Google Mobile Ads SDK: the view that shows a native ad.
package com.google.android.gms.ads.b;

import android.content.Context;
import android.widget.FrameLayout;

public class c extends FrameLayout {
	public Object nativeAd;

	public c(Context context) {
		super(context);
	}

	public void a(Object nativeAd) {
		this.nativeAd = nativeAd;
	}
}
