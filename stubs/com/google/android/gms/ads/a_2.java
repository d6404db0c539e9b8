// Stand-in for the Google Mobile Ads SDK: the ad listener.
package com.google.android.gms.ads;

/**
 * Hears an ad's events; each does nothing until overridden. Only a(int) is ever called here.
 */
public abstract class a_2 {
	/** The error code that every load reports: there is no ad server, so no ad is filled. */
	public static final int NO_FILL = 3;

	public void a() {}

	/** The load failed with this error code. */
	public void a(int errorCode) {}

	public void b() {}

	public void c() {}

	public void d() {}

	public void e() {}
}
