// Stand-in for the Google Mobile Ads SDK: the request under its long name, which hands on to c_2.
package com.google.android.gms.ads;

public class AdRequest {
	final c_2 request;

	AdRequest(c_2 request) {
		this.request = request;
	}

	public static class Builder extends c_2.a {
		public AdRequest build() {
			return new AdRequest(a());
		}
	}
}
