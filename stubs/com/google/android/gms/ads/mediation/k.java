// Stand-in for the Google Mobile Ads SDK: what an adapter hands over of a native content ad.
package com.google.android.gms.ads.mediation;

import android.graphics.drawable.Drawable;

public class k extends i {
	public String advertiser;
	public Drawable logo;

	public void a(Drawable logo) {
		this.logo = logo;
	}

	public void d(String advertiser) {
		this.advertiser = advertiser;
	}
}
