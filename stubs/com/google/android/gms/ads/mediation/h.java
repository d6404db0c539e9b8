// Stand-in for the Google Mobile Ads SDK: what the SDK hears from a native adapter.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.b.iu;

public interface h {
	void a(iu adapter);

	void a(iu adapter, int errorCode);

	/** An install ad loaded. */
	void a(iu adapter, j mapper);

	/** A content ad loaded. */
	void a(iu adapter, k mapper);

	void b(iu adapter);

	void c(iu adapter);

	void d(iu adapter);
}
