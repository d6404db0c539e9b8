// Stand-in for the Google Mobile Ads SDK: what an adapter hands over of a native install ad.
package com.google.android.gms.ads.mediation;

import android.graphics.drawable.Drawable;

public class j extends i {
	public String store, price;
	public Drawable icon;
	public double starRating;

	public void a(Drawable icon) {
		this.icon = icon;
	}

	public void a(double starRating) {
		this.starRating = starRating;
	}

	public void d(String store) {
		this.store = store;
	}

	public void e(String price) {
		this.price = price;
	}
}
