// Stand-in for the Google Mobile Ads SDK: a native mediation request.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.b.b;

public interface l extends a {
	b h(); // native ad options, or null

	boolean i(); // install ads wanted

	boolean j(); // content ads wanted
}
