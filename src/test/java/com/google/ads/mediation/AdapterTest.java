/*
 * Runs one AdMobAdapter per test under Robolectric and calls each ad format's entry point with a
 * server bundle whose pubid is unit-1. The shared Events handler records what a proxied listener
 * hears. Assertions then read fields of the objects the adapter built, reaching the native loader
 * through reflection. JUnit builds a new instance for each test, so every field starts fresh.
 */
package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.admob.AdapterExample.Events;
import com.google.ads.mediation.admob.AdapterExample.Request;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.mediation.d;
import com.google.android.gms.ads.mediation.f;
import com.google.android.gms.ads.mediation.h;
import com.google.android.gms.ads.mediation.j;
import com.google.android.gms.ads.mediation.k;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Bundle server = new Bundle();
	private final Bundle extras = new Bundle();
	/**
	 * Declared as the base type, whose package this test shares, so fields such as interstitialAd
	 * and methods such as buildAdRequest can be reached directly.
	 */
	private final AbstractAdViewAdapter adapter = new AdMobAdapter();
	/**
	 * Events is given the adapter so that, in recorded events, an argument that is this very
	 * instance prints as "adapter".
	 */
	private final Events events = new Events(adapter);

	public AdapterTest() {
		// The assertions expect this pubid back as the adUnitId of each ad the adapter creates.
		server.putString("pubid", "unit-1");
	}

	/** The builder of the native loader that the adapter holds. */
	private b_2.a loader() throws Exception {
		// Opened with setAccessible, so a renamed field fails the calling test with
		// NoSuchFieldException at run time rather than at compile time.
		Field field = AbstractAdViewAdapter.class.getDeclaredField("adLoader");
		field.setAccessible(true);
		return ((b_2) field.get(adapter)).builder;
	}

	@Test
	public void bannerReportsToItsListenerAndIsPausedResumedAndDestroyed() {
		// The listener proxy implements every listener kind, so the cast picks the overload of a
		// that runs. Here it is the one taking a size, and 320 by 50 must come back from the
		// banner as size.b() then size.a().
		adapter.a(context, (d) events.listener(), server, new d_2(320, 50), new Request(), extras);
		assertEquals(Arrays.asList("a(adapter, 3)"), events.heard);
		AdView banner = (AdView) adapter.d();
		assertEquals(320, banner.size.b());
		assertEquals(50, banner.size.a());
		assertEquals("unit-1", banner.adUnitId);
		adapter.b();
		assertTrue(banner.paused);
		adapter.c();
		assertFalse(banner.paused);
		// After this call the banner must report destroyed and d() must give null rather than the
		// old view.
		adapter.a();
		assertTrue(banner.destroyed);
		assertNull(adapter.d());
	}

	@Test
	public void interstitialReportsToItsListener() {
		adapter.a(context, (f) events.listener(), server, new Request(), extras);
		assertEquals(Arrays.asList("a(adapter, 3)"), events.heard);
		assertEquals("unit-1", adapter.interstitialAd.adUnitId);
		// No assertion follows; the test only checks that e() returns without throwing.
		adapter.e();
	}

	@Test
	public void nativeLoaderListensOnlyForTheAdsTheRequestAsks() throws Exception {
		Request request = new Request();
		// Set so the loader can be shown to hold this very object, checked with assertSame.
		request.options = new com.google.android.gms.ads.b.b();
		request.installAds = true;
		adapter.a(context, (h) events.listener(), server, request, extras);
		assertEquals(Arrays.asList("a(adapter, 3)"), events.heard);
		b_2.a loader = loader();
		assertEquals("unit-1", loader.adUnitId);
		assertSame(request.options, loader.options);
		// With only installAds true, only the install listener may be registered. The second call
		// flips both flags and expects the reverse, so each listener follows its own flag.
		assertTrue(loader.installListener != null && loader.contentListener == null);

		request.installAds = false;
		request.contentAds = true;
		adapter.a(context, (h) events.listener(), server, request, extras);
		// The second request replaces the loader, so the builder is read again rather than reused.
		loader = loader();
		assertTrue(loader.installListener == null && loader.contentListener != null);
	}

	@Test
	public void nativeAdsThatArriveAreMappedAndHandedToANativeAdViewOnly() throws Exception {
		Request request = new Request();
		request.installAds = true;
		request.contentAds = true;
		adapter.a(context, (h) events.listener(), server, request, extras);
		// Two distinct drawables let assertSame tell the image list apart from the icon.
		Drawable image = new ColorDrawable(), icon = new ColorDrawable();
		com.google.android.gms.ads.b.d install = new com.google.android.gms.ads.b.d() {
			public CharSequence b() { return "Solar panel"; }
			public List<Drawable> c() { return Collections.singletonList(image); }
			public CharSequence d() { return "Charge in the sun"; }
			public Drawable e() { return icon; }
			public CharSequence f() { return "Install"; }
			public Double g() { return 4.5; }
			public CharSequence h() { return "Store"; }
			public CharSequence i() { return "Free"; }
		};
		// Delivers an ad the way an arriving load would; the proxy then keeps the adapter and the
		// mapped ad in last.
		loader().installListener.a(install);
		assertSame(adapter, events.last[0]);
		// Expected mapping from the install ad: b() to headline, d() body, f() callToAction, h()
		// store, i() price, g() starRating, c() images, e() icon. So "Solar panel" lands in
		// headline.
		j installed = (j) events.last[1];
		assertEquals(Arrays.asList("Solar panel", "Charge in the sun", "Install", "Store", "Free"),
				Arrays.asList(installed.headline, installed.body, installed.callToAction, installed.store, installed.price));
		assertEquals(4.5, installed.starRating, 0);
		assertSame(image, installed.images.get(0));
		assertSame(icon, installed.icon);
		assertTrue(installed.handlesImpressions && installed.handlesClicks);
		com.google.android.gms.ads.b.c view = new com.google.android.gms.ads.b.c(context);
		// A plain View is passed first and only needs to be accepted without throwing. Only the
		// native ad view is then checked to hold the original install ad rather than the mapper.
		installed.a(new View(context));
		installed.a(view);
		assertSame(install, view.nativeAd);

		com.google.android.gms.ads.b.e content = new com.google.android.gms.ads.b.e() {
			public CharSequence b() { return "Thumb charger"; }
			public List<Drawable> c() { return Collections.singletonList(image); }
			public CharSequence d() { return "Charge by hand"; }
			public Drawable e() { return icon; }
			public CharSequence f() { return "Open"; }
			public CharSequence g() { return "Maker"; }
		};
		// The same loader heard both flags set, so its content listener exists too.
		loader().contentListener.a(content);
		// Expected mapping from the content ad: b() headline, d() body, f() callToAction, g()
		// advertiser, e() logo.
		k mapped = (k) events.last[1];
		assertEquals(Arrays.asList("Thumb charger", "Charge by hand", "Open", "Maker"),
				Arrays.asList(mapped.headline, mapped.body, mapped.callToAction, mapped.advertiser));
		assertSame(icon, mapped.logo);
		assertTrue(mapped.handlesImpressions && mapped.handlesClicks);
		mapped.a(view);
		assertSame(content, view.nativeAd);
	}

	@Test
	public void rewardedVideoLoadsOnlyAfterInitializeAndReportsThroughItsRelay() {
		// Loading before initialize must report nothing and leave h() false, since no listener has
		// been handed over yet.
		adapter.a(new Request(), server, extras);
		assertFalse(adapter.h());
		assertTrue(events.heard.isEmpty());

		adapter.a(context, new Request(), "rewarded-unit", (com.google.android.gms.ads.d.a.b) events.listener(), server, extras);
		assertTrue(adapter.h());
		adapter.a(new Request(), server, extras);
		// heard is never cleared in this test, so it holds the initialize event a(adapter)
		// followed by the load event a(adapter, 3).
		assertEquals(Arrays.asList("a(adapter)", "a(adapter, 3)"), events.heard);
		adapter.g();
	}

	@Test
	public void requestCarriesOnlyWhatIsSetWithChildDirectedThreeValued() {
		Request request = new Request();
		// Nothing is set, so Request.e() gives -1, and the built request must then carry
		// childDirected as null rather than false.
		AdRequest unset = adapter.buildAdRequest(context, request, extras, server);
		assertNull(unset.date);
		assertEquals(0, unset.gender);
		assertTrue(unset.keywords.isEmpty() && unset.testDevices.isEmpty());
		assertNull(unset.location);
		assertNull(unset.childDirected);
		// The extras bundle must be stored under the AdMobAdapter class key as the same object.
		assertSame(extras, unset.extras.get(AdMobAdapter.class));

		request.date = new Date(0);
		request.gender = 2;
		request.keywords = new LinkedHashSet<>(Arrays.asList("battery", "solar"));
		request.location = new Location("gps");
		request.testing = true;
		// 1 must give true and, below, 0 must give false. Together with -1 giving null,
		// childDirected is three-valued.
		request.childDirected = 1;
		request.families = true;
		AdRequest set = adapter.buildAdRequest(context, request, extras, server);
		assertEquals(new Date(0), set.date);
		assertEquals(2, set.gender);
		assertEquals(request.keywords, set.keywords);
		assertSame(request.location, set.location);
		assertEquals(1, set.testDevices.size());
		assertTrue(set.childDirected);
		assertTrue(set.families);

		request.childDirected = 0;
		assertFalse(adapter.buildAdRequest(context, request, extras, server).childDirected);
	}

	@Test
	public void infoBundleIsBuiltWithOne() {
		// getInt gives 0 for a missing key, so reading 1 also proves the key is present.
		assertEquals(1, adapter.f().getInt("capabilities"));
	}
}
