// Stand-in for the Google Mobile Ads SDK: native ad options,
// which the adapter hands from the request to the loader unread.
package com.google.android.gms.ads.b;

public class b {
}
