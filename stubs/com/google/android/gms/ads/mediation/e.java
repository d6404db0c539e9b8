// Stand-in for the Google Mobile Ads SDK: what every mediation adapter does.
package com.google.android.gms.ads.mediation;

public interface e {
	/** Destroys what the adapter holds. */
	void a();

	/** Pauses. */
	void b();

	/** Resumes. */
	void c();
}
