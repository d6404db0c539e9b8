// Stand-in for the Google Mobile Ads SDK: an annotation that SDK classes carry; it means nothing here.
package com.google.android.gms.b;

public @interface gb {
}
