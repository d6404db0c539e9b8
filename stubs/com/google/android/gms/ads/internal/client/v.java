// Stand-in for the Google Mobile Ads SDK: names this device for test requests.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

public class v {
	private static final v INSTANCE = new v();

	public static v a() {
		return INSTANCE;
	}

	/** This device's id, as a test device. */
	public String a(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
