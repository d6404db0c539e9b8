/*
 * Calls every ad format of one AdMobAdapter in turn and prints what each call returns and what the
 * shared listener hears. Request answers the request interface from public fields filled once.
 * Events sits behind a proxy that implements all four listener interfaces, logs each call as text
 * and keeps its last arguments. print() empties that log, so each printed section shows only its
 * own events. AdapterTest reuses both nested classes.
 */
package com.google.ads.mediation.admob;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.mediation.d;
import com.google.android.gms.ads.mediation.f;
import com.google.android.gms.ads.mediation.h;
import com.google.android.gms.ads.mediation.l;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The adapter example: it plays the ads SDK, which can't be had here. It creates the adapter as the
 * SDK does, calls each of its ad formats in turn, and prints what the listeners hear and what each
 * call gives back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

	@Test
	public void run() {
		// Sends Robolectric's Log output to standard output, so anything logged appears among the
		// printed lines.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();
		// A fixed value in the shadow secure settings gives every run the same ANDROID_ID.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0d2c3b4a6978");
		AdMobAdapter adapter = new AdMobAdapter();
		Bundle server = new Bundle();
		server.putString("pubid", "ca-app-pub-0000000000000000/1000000001");
		Bundle extras = new Bundle();
		// describe prints the bundle stored under AdMobAdapter, where AdapterTest expects this
		// very bundle, so this entry should show up there.
		extras.putString("color_bg", "202020");
		Request request = new Request();
		request.date = new Date(0);
		request.gender = 1;
		request.keywords = new LinkedHashSet<>(Arrays.asList("battery", "solar"));
		request.location = new Location("gps");
		request.location.setLatitude(48.85);
		request.location.setLongitude(2.35);
		request.testing = true;
		// 1 sets child-directed on; the field's default of -1 leaves it unset.
		request.childDirected = 1;
		request.installAds = true;
		// Both native kinds are asked for, so the native request registers both listeners.
		request.contentAds = true;
		Events events = new Events(adapter);

		System.out.println("banner request, 320x50:");
		adapter.a(context, (d) events.listener(), server, new d_2(320, 50), request, extras);
		events.print();
		AdView banner = (AdView) adapter.d();
		System.out.println("d() = AdView " + banner.size.b() + "x" + banner.size.a() + ", unit " + banner.adUnitId + ", " + describe(banner.request));
		adapter.b();
		System.out.println("b(): paused " + banner.paused);
		adapter.c();
		System.out.println("c(): paused " + banner.paused);

		System.out.println("interstitial request:");
		adapter.a(context, (f) events.listener(), server, request, extras);
		events.print();
		adapter.e();
		System.out.println("e(): shows what was loaded, which is nothing");

		System.out.println("native request for install and content ads:");
		adapter.a(context, (h) events.listener(), server, request, extras);
		events.print();

		System.out.println("rewarded video loadAd before initialize:");
		// Called before initialize on purpose; AdapterTest expects this call to report nothing.
		adapter.a(request, server, extras);
		events.print();
		System.out.println("initialize:");
		adapter.a(context, request, "rewarded-unit", (com.google.android.gms.ads.d.a.b) events.listener(), server, extras);
		events.print();
		System.out.println("h() = " + adapter.h());
		System.out.println("loadAd:");
		adapter.a(request, server, extras);
		events.print();
		adapter.g();
		System.out.println("g(): shows what was loaded, which is nothing");

		System.out.println("f() = " + adapter.f());
		// Comes last because it destroys the banner that the earlier lines still use; d() then
		// prints null.
		adapter.a();
		System.out.println("a(): banner destroyed " + banner.destroyed + ", d() = " + adapter.d());
	}

	/**
	 * Built by string concatenation, so fields left unset print as "null".
	 */
	static String describe(AdRequest request) {
		return "request: date " + request.date + ", gender " + request.gender + ", keywords " + request.keywords
				+ ", location " + request.location + ", test devices " + request.testDevices + ", child-directed "
				+ request.childDirected + ", families " + request.families + ", extras " + request.extras.get(AdMobAdapter.class);
	}

	/** A mediation request as the SDK hands it to an adapter: each method answers its field. */
	public static class Request implements l {
		public Date date;
		public int gender;
		public Set<String> keywords;
		public Location location;
		/**
		 * -1 marks child-directed as unset, and AdapterTest expects the built request to carry
		 * null for it.
		 */
		public int childDirected = -1;
		public boolean testing, families, installAds, contentAds;
		public com.google.android.gms.ads.b.b options;

		public Date a() { return date; }

		public int b() { return gender; }

		public Set<String> c() { return keywords; }

		public Location d() { return location; }

		public int e() { return childDirected; }

		public boolean f() { return testing; }

		public boolean g() { return families; }

		public com.google.android.gms.ads.b.b h() { return options; }

		public boolean i() { return installAds; }

		public boolean j() { return contentAds; }
	}

	/** Hears every ad format's events, each written down as "method(arguments)", the adapter as "adapter". */
	public static class Events implements InvocationHandler {
		/**
		 * Grows across calls until print() clears it; AdapterTest reads it without ever clearing
		 * it.
		 */
		public final List<String> heard = new ArrayList<>();
		/**
		 * Replaced on every call, so it holds only the latest event's arguments. Tests take the
		 * mapped native ad from index 1.
		 */
		public Object[] last;
		private final Object adapter;

		public Events(Object adapter) {
			this.adapter = adapter;
		}

		/** A listener of each of the SDK's kinds that reports here. */
		public Object listener() {
			// One proxy implements d, f, h and the rewarded listener at once, so a cast lets the
			// same object serve each format. Every method of those interfaces lands in invoke.
			return Proxy.newProxyInstance(getClass().getClassLoader(),
					new Class<?>[] { d.class, f.class, h.class, com.google.android.gms.ads.d.a.b.class }, this);
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) {
			StringBuilder event = new StringBuilder(method.getName()).append('(');
			for (int i = 0; i < args.length; i++) {
				event.append(i == 0 ? "" : ", ").append(args[i] == adapter ? "adapter" : String.valueOf(args[i]));
			}
			heard.add(event.append(')').toString());
			last = args;
			return null;
		}

		/**
		 * Clearing after printing keeps each section's events apart.
		 */
		void print() {
			for (String event : heard) {
				System.out.println("  listener heard " + event);
			}
			heard.clear();
		}
	}
}
