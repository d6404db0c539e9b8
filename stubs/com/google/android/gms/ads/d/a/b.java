// Stand-in for the Google Mobile Ads SDK: what the SDK hears from a rewarded video adapter.
package com.google.android.gms.ads.d.a;

import com.google.android.gms.ads.d.a_2;

public interface b {
	/** The adapter was initialized. */
	void a(a adapter);

	void a(a adapter, int errorCode);

	void a(a adapter, a_2 reward);

	void b(a adapter);

	void c(a adapter);

	void d(a adapter);

	void e(a adapter);

	void f(a adapter);
}
