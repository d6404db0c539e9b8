// Stand-in for the Google Mobile Ads SDK: a mediation request, as the SDK hands it to an adapter.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface a {
	Date a(); // birthday, or null

	int b(); // gender, 0 when unknown

	Set<String> c(); // keywords, or null

	Location d(); // or null

	int e(); // child-directed: -1 unset, 1 true, else false

	boolean f(); // testing

	boolean g(); // designed for families
}
