// Stand-in for the Google Mobile Ads SDK: what the SDK hears from a banner adapter.
package com.google.android.gms.ads.mediation;

public interface d {
	void a(c adapter);

	void a(c adapter, int errorCode);

	void b(c adapter);

	void c(c adapter);

	void d(c adapter);

	void e(c adapter);
}
