// Stand-in for the Google Mobile Ads SDK: a type that the adapter's listeners carry; it asks for nothing.
package com.google.android.gms.ads.internal.client;

public interface a {
}
