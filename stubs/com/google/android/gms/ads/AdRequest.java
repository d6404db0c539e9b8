// Stand-in for the Google Mobile Ads SDK: the ad request.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps what its builder was given; what was never set stays null, 0, false or empty.
 */
public class AdRequest {
	public Date date;
	public int gender;
	public final Set<String> keywords = new LinkedHashSet<>();
	public Location location;
	public final Set<String> testDevices = new LinkedHashSet<>();
	public Boolean childDirected;
	public boolean families;
	public final Map<Class<?>, Bundle> extras = new HashMap<>();

	public static class Builder {
		private final AdRequest request = new AdRequest();

		public void a(Date date) {
			request.date = date;
		}

		public void a(int gender) {
			request.gender = gender;
		}

		public void a(String keyword) {
			request.keywords.add(keyword);
		}

		public void a(Location location) {
			request.location = location;
		}

		public void b(String testDevice) {
			request.testDevices.add(testDevice);
		}

		public void a(boolean childDirected) {
			request.childDirected = childDirected;
		}

		public void b(boolean families) {
			request.families = families;
		}

		public void a(Class<?> adapter, Bundle extras) {
			request.extras.put(adapter, extras);
		}

		/**
		 * Hands back the builder's one request each time, so later builder calls change requests
		 * already built, whereas the SDK's build makes a new request.
		 */
		public AdRequest build() {
			return request;
		}
	}
}
