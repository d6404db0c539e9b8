// Stand-in for the Google Mobile Ads SDK: an interstitial adapter.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public interface g extends e {
	/** Requests an interstitial. */
	void a(Context context, f listener, Bundle serverParameters, a request, Bundle extras);

	/** Shows it. */
	void e();
}
