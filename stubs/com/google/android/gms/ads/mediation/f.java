// Stand-in for the Google Mobile Ads SDK: what the SDK hears from an interstitial adapter.
package com.google.android.gms.ads.mediation;

public interface f {
	void a(g adapter);

	void a(g adapter, int errorCode);

	void b(g adapter);

	void c(g adapter);

	void d(g adapter);

	void e(g adapter);
}
