// Stand-in for the Google Mobile Ads SDK: a native content ad, as the SDK delivers it.
package com.google.android.gms.ads.b;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface e {
	CharSequence b(); // headline

	List<Drawable> c(); // images

	CharSequence d(); // body

	Drawable e(); // logo

	CharSequence f(); // call to action

	CharSequence g(); // advertiser

	/** Hears content ads as they load. */
	interface a {
		void a(e ad);
	}
}
