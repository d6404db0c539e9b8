// Stand-in for the Google Mobile Ads SDK: a rewarded video's reward, which no load here ever earns.
package com.google.android.gms.ads.d;

public class a_2 {
}
