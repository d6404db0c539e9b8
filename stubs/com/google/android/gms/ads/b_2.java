// Stand-in for the Google Mobile Ads SDK: the native ad loader.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Keeps what its builder was given; a load reports NO_FILL to the listener.
 */
public class b_2 {
	public final a builder;
	public AdRequest request;

	b_2(a builder) {
		this.builder = builder;
	}

	/**
	 * Reports NO_FILL at once within this call, where the SDK's loader answers later; the install
	 * and content listeners are never called.
	 */
	public void a(AdRequest request) {
		this.request = request;
		if (builder.listener != null) {
			builder.listener.a(a_2.NO_FILL);
		}
	}

	public static class a {
		public final Context context;
		public final String adUnitId;
		public a_2 listener;
		public com.google.android.gms.ads.b.b options;
		public com.google.android.gms.ads.b.d.a installListener;
		public com.google.android.gms.ads.b.e.a contentListener;

		public a(Context context, String adUnitId) {
			this.context = context;
			this.adUnitId = adUnitId;
		}

		public a a(a_2 listener) {
			this.listener = listener;
			return this;
		}

		public a a(com.google.android.gms.ads.b.b options) {
			this.options = options;
			return this;
		}

		public a a(com.google.android.gms.ads.b.d.a installListener) {
			this.installListener = installListener;
			return this;
		}

		public a a(com.google.android.gms.ads.b.e.a contentListener) {
			this.contentListener = contentListener;
			return this;
		}

		public b_2 a() {
			return new b_2(this);
		}
	}
}
