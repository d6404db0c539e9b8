// Stand-in for the Google Mobile Ads SDK: what an adapter hands over of any native ad.
package com.google.android.gms.ads.mediation;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public class i {
	public String headline, body, callToAction;
	public List<Drawable> images;
	public boolean handlesImpressions, handlesClicks;

	public void a(String headline) {
		this.headline = headline;
	}

	public void a(List<Drawable> images) {
		this.images = images;
	}

	public void b(String body) {
		this.body = body;
	}

	public void c(String callToAction) {
		this.callToAction = callToAction;
	}

	public void a(boolean handlesImpressions) {
		this.handlesImpressions = handlesImpressions;
	}

	public void b(boolean handlesClicks) {
		this.handlesClicks = handlesClicks;
	}

	/** Tracks the view that shows the ad. */
	public void a(View view) {}
}
