// Stand-in for the Google Mobile Ads SDK: a native app install ad, as the SDK delivers it.
package com.google.android.gms.ads.b;

import android.graphics.drawable.Drawable;

import java.util.List;

public interface d {
	CharSequence b(); // headline

	List<Drawable> c(); // images

	CharSequence d(); // body

	Drawable e(); // icon

	CharSequence f(); // call to action

	Double g(); // star rating

	CharSequence h(); // store

	CharSequence i(); // price

	/** Hears install ads as they load. */
	interface a {
		void a(d ad);
	}
}
