// Stand-in for the Google Mobile Ads SDK: a native ad adapter.
package com.google.android.gms.b;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.h;
import com.google.android.gms.ads.mediation.l;

public interface iu {
	/** Requests native ads. */
	void a(Context context, h listener, Bundle serverParameters, l request, Bundle extras);

	/** The adapter's info. */
	Bundle f();
}
