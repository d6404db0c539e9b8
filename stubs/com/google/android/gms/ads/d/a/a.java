// Stand-in for the Google Mobile Ads SDK: the rewarded video adapter, as the SDK calls it.
package com.google.android.gms.ads.d.a;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.e;

public interface a extends e {
	/** Initializes the adapter. */
	void a(Context context, com.google.android.gms.ads.mediation.a request, String adUnitId, b listener, Bundle serverParameters, Bundle extras);

	/** Loads a rewarded video. */
	void a(com.google.android.gms.ads.mediation.a request, Bundle serverParameters, Bundle extras);

	/** Shows the loaded video. */
	void g();

	/** Whether the adapter was initialized. */
	boolean h();
}
