package com.google.ads.mediation.admob;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * The adapter that the ads SDK creates by name; every request carries the extras it is given.
 */
public class AdMobAdapter extends AbstractAdViewAdapter {
	@Override
	protected Bundle buildExtrasBundle(Bundle extras, Bundle serverParameters) {
		// This returns extras itself, not a copy, and ignores serverParameters.
		return extras;
	}
}
