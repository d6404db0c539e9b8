// Stand-in for the Google Mobile Ads SDK: the SDK's log.
package com.google.android.gms.b;

import android.util.Log;

public final class hf {
	public static void b(String message) {
		Log.w("Ads", message);
	}
}
