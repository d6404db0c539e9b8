// Stand-in for the Google Mobile Ads SDK: builds an adapter's info bundle.
package com.google.android.gms.ads.mediation.b;

import android.os.Bundle;

public class a {
	private final Bundle bundle = new Bundle();

	public a a(int capabilities) {
		bundle.putInt("capabilities", capabilities);
		return this;
	}

	public Bundle a() {
		return bundle;
	}
}
