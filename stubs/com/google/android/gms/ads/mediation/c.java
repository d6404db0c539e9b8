// Stand-in for the Google Mobile Ads SDK: a banner adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.d_2;

public interface c extends e {
	/** Requests a banner. */
	void a(Context context, d listener, Bundle serverParameters, d_2 adSize, a request, Bundle extras);

	/** The banner's view. */
	View d();
}
