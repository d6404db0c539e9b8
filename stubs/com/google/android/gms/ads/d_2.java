// Stand-in for the Google Mobile Ads SDK: a banner's size.
package com.google.android.gms.ads;

public class d_2 {
	private final int width, height;

	public d_2(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int a() {
		return height;
	}

	public int b() {
		return width;
	}
}
