/*
 * Adapts a mediation layer's banner, interstitial, native and rewarded video requests onto the ad
 * SDK's AdView, InterstitialAd and b_2 loader objects. Each load method turns the mediation
 * request and its two bundles into an AdRequest through buildAdRequest. It then registers a
 * listener that forwards SDK events to the mediation listener, with this adapter as the source.
 * Rewarded video takes two calls in order: initialize stores the application context, unit id and
 * listener, and only then can the three-argument load create rewardedVideoAd. The created ad
 * objects sit in fields that later calls such as d(), e() and g() read, and a() releases them.
 */
package com.google.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.internal.client.v;
import com.google.android.gms.ads.mediation.j;
import com.google.android.gms.ads.mediation.k;
import com.google.android.gms.ads.mediation.l;
import com.google.android.gms.b.gb;
import com.google.android.gms.b.hf;
import com.google.android.gms.b.iu;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * Abstract mediation adapter that serves banner, interstitial, native and rewarded video ads; a
 * subclass supplies the extras bundle that every request carries under the AdMobAdapter class key.
 */
@gb
public abstract class AbstractAdViewAdapter
  implements com.google.android.gms.ads.d.a.a, com.google.android.gms.ads.mediation.c, com.google.android.gms.ads.mediation.g, iu
{
  /**
   * Built by the native load from newAdLoader's builder; kept only so a() can drop it.
   */
  private b_2 adLoader;
  /**
   * Set by the banner load. d() returns it, and b() and c() forward to it, each doing nothing
   * while it is null.
   */
  protected AdView adView;
  /**
   * The application context saved by initialize; the rewarded video load refuses to run while this
   * is null.
   */
  private Context context;
  /**
   * Set by the interstitial load and read without a null check by e().
   */
  protected InterstitialAd interstitialAd;
  private InterstitialAd rewardedVideoAd;
  private com.google.android.gms.ads.d.a.b rewardedVideoListener;
  /**
   * The unit id given to initialize. It is passed to rewardedVideoAd through b() and is separate
   * from the "pubid" id that setAdUnitId receives.
   */
  private String adUnitId;
  /**
   * Relays each event from rewardedVideoAd to rewardedVideoListener, passing this adapter as the
   * source; that listener is non-null here because the rewarded video load refuses to create
   * rewardedVideoAd until initialize has stored it.
   */
  final com.google.android.gms.ads.d.b rewardedVideoRelay = new com.google.android.gms.ads.d.b()
  {
    // Listener methods are named one letter on from the SDK events they relay: b() goes to c(),
    // c() to d(), d() to e() and e() to f(), and the no-argument a() goes to b(). Only the two a
    // overloads with arguments keep their name.
    @Override
    public void a()
    {
      rewardedVideoListener.b(AbstractAdViewAdapter.this);
    }
    
    @Override
    public void a(int errorCode)
    {
      rewardedVideoListener.a(AbstractAdViewAdapter.this, errorCode);
    }
    
    @Override
    public void a(com.google.android.gms.ads.d.a_2 item)
    {
      rewardedVideoListener.a(AbstractAdViewAdapter.this, item);
    }
    
    @Override
    public void b()
    {
      rewardedVideoListener.c(AbstractAdViewAdapter.this);
    }
    
    @Override
    public void c()
    {
      rewardedVideoListener.d(AbstractAdViewAdapter.this);
    }
    
    @Override
    public void d()
    {
      rewardedVideoListener.e(AbstractAdViewAdapter.this);
      // rewardedVideoAd is released after this event, and g() dereferences it unchecked, so another
      // rewarded video load must come before the next g() call.
      rewardedVideoAd = null;
    }
    
    @Override
    public void e()
    {
      rewardedVideoListener.f(AbstractAdViewAdapter.this);
    }
  };
  
  /**
   * Called by buildAdRequest once per request, with that load's extras and server parameters; its
   * result is what gets attached for the AdMobAdapter class.
   */
  protected abstract Bundle buildExtrasBundle(Bundle extras, Bundle serverParameters);
  
  /**
   * Package-visible factory that the native load calls, so code in this package can supply another
   * builder.
   */
  b_2.a newAdLoader(Context context, String adUnitId)
  {
    return new b_2.a(context, adUnitId);
  }
  
  /**
   * Copies each targeting value from the mediation request only when it was given. A null date,
   * gender 0, a null string set, a null location and an e() of -1 all mean absent and are skipped.
   * g() and the extras bundle are added every time.
   */
  AdRequest buildAdRequest(Context context, com.google.android.gms.ads.mediation.a request, Bundle extras, Bundle serverParameters)
  {
    AdRequest.Builder adRequest = new AdRequest.Builder();
    Date date = request.a();
    if (date != null) {
      adRequest.a(date);
    }
    int gender = request.b();
    if (gender != 0) {
      adRequest.a(gender);
    }
    // The set is raw, so each element is cast to String here; a non-String element throws
    // ClassCastException.
    Set set = request.c();
    if (set != null)
    {
      Iterator iterator = set.iterator();
      while (iterator.hasNext())
      {
        adRequest.a((String)iterator.next());
      }
    }
    Location location = request.d();
    if (location != null) {
      adRequest.a(location);
    }
    // When f() is true, the value that v.a().a(context) computes for this context is added through
    // b().
    if (request.f()) {
      adRequest.b(v.a().a(context));
    }
    if (request.e() != -1) {
      // Collapses the three-state e() to a boolean: 1 gives a(true), and any other value except
      // -1, such as 0, gives a(false).
      adRequest.a(request.e() == 1);
    }
    adRequest.b(request.g());
    adRequest.a(AdMobAdapter.class, buildExtrasBundle(extras, serverParameters));
    
    return adRequest.build();
  }
  
  /**
   * Bundle.getString yields null when "pubid" is absent. The banner, interstitial and rewarded
   * loads all read their id through this method, so that null reaches each of them.
   */
  public String getAdUnitId(Bundle serverParameters)
  {
    return serverParameters.getString("pubid");
  }
  
  /**
   * Drops every held object, calling d() on adView first; the null checks make repeated calls
   * harmless. rewardedVideoListener, context and adUnitId are kept, so h() stays true afterwards.
   */
  @Override
  public void a()
  {
    if (this.adView != null)
    {
      this.adView.d();
      this.adView = null;
    }
    if (this.interstitialAd != null) {
      this.interstitialAd = null;
    }
    if (this.adLoader != null) {
      this.adLoader = null;
    }
    if (this.rewardedVideoAd != null) {
      this.rewardedVideoAd = null;
    }
  }
  
  /**
   * Keeps the application context rather than the caller's, so the rewardedVideoAd built later in
   * loadAd does not hold the passed context itself. h() reports true from here on.
   */
  @Override
  public void a(Context context, com.google.android.gms.ads.mediation.a request, String adUnitId, com.google.android.gms.ads.d.a.b listener, Bundle serverParameters, Bundle extras)
  {
    this.context = context.getApplicationContext();
    this.adUnitId = adUnitId;
    this.rewardedVideoListener = listener;
    // The listener is stored before it is told about this adapter, so h() already returns true
    // during that callback.
    this.rewardedVideoListener.a(this);
  }
  
  @Override
  public void a(Context context, com.google.android.gms.ads.mediation.d listener, Bundle serverParameters, d_2 adSize, com.google.android.gms.ads.mediation.a request, Bundle extras)
  {
    this.adView = new AdView(context);
    // A fresh d_2 is built from adSize's b() and a() values instead of passing adSize itself.
    this.adView.a(new d_2(adSize.b(), adSize.a()));
    this.adView.a(getAdUnitId(serverParameters));
    this.adView.a(new BannerListener(this, listener));
    // The request is applied last, after the unit id and listener, so events caused by it reach
    // the BannerListener.
    this.adView.loadAd(buildAdRequest(context, request, extras, serverParameters));
  }
  
  @Override
  public void a(Context context, com.google.android.gms.ads.mediation.f listener, Bundle serverParameters, com.google.android.gms.ads.mediation.a request, Bundle extras)
  {
    this.interstitialAd = new InterstitialAd(context);
    this.interstitialAd.setAdUnitId(getAdUnitId(serverParameters));
    this.interstitialAd.a(new InterstitialListener(this, listener));
    // e() uses interstitialAd without a null check, so this method must have run first.
    this.interstitialAd.loadAd(buildAdRequest(context, request, extras, serverParameters));
  }
  
  @Override
  public void a(Context context, com.google.android.gms.ads.mediation.h mediationListener, Bundle serverParameters, l nativeRequest, Bundle extras)
  {
    NativeListener listener = new NativeListener(this, mediationListener);
    // The unit id is read from "pubid" directly, not through getAdUnitId, so a subclass override of
    // getAdUnitId does not affect native loads.
    b_2.a builder = newAdLoader(context, serverParameters.getString("pubid")).a((com.google.android.gms.ads.a_2) listener);
    com.google.android.gms.ads.b.b nativeOptions = nativeRequest.h();
    if (nativeOptions != null) {
      builder.a(nativeOptions);
    }
    // The NativeListener is registered for install and content ads only when i() and j() ask for
    // them.
    if (nativeRequest.i()) {
      builder.a((com.google.android.gms.ads.b.d.a) listener);
    }
    if (nativeRequest.j()) {
      builder.a((com.google.android.gms.ads.b.e.a) listener);
    }
    this.adLoader = builder.a();
    this.adLoader.a(buildAdRequest(context, nativeRequest, extras, serverParameters));
  }
  
  @Override
  public void a(com.google.android.gms.ads.mediation.a request, Bundle serverParameters, Bundle extras)
  {
    // Before initialize both fields are null. The call then only logs and returns, so no event
    // reaches any listener and rewardedVideoAd keeps its previous value.
    if ((this.context == null) || (this.rewardedVideoListener == null))
    {
      hf.b("AdMobAdapter.loadAd called before initialize.");
      return;
    }
    this.rewardedVideoAd = new InterstitialAd(this.context);
    this.rewardedVideoAd.a(true);
    this.rewardedVideoAd.setAdUnitId(getAdUnitId(serverParameters));
    this.rewardedVideoAd.a(this.rewardedVideoRelay);
    // Two ids go to rewardedVideoAd: setAdUnitId gets the "pubid" server parameter, while b() gets
    // the id stored by initialize.
    this.rewardedVideoAd.b(this.adUnitId);
    
    this.rewardedVideoAd.loadAd(buildAdRequest(this.context, request, extras, serverParameters));
  }
  
  @Override
  public void b()
  {
    // b() and c() forward only after a banner load; before one, or after a(), they do nothing.
    if (this.adView != null) {
      this.adView.b();
    }
  }
  
  @Override
  public void c()
  {
    if (this.adView != null) {
      this.adView.a();
    }
  }
  
  @Override
  public View d()
  {
    // Null until a banner load, and null again after a().
    return this.adView;
  }
  
  @Override
  public void e()
  {
    this.interstitialAd.b();
  }
  
  @Override
  public Bundle f()
  {
    // Builds a fresh bundle on each call with the mediation b.a builder and a(1).
    return new com.google.android.gms.ads.mediation.b.a().a(1).a();
  }
  
  @Override
  public void g()
  {
    this.rewardedVideoAd.b();
  }
  
  @Override
  public boolean h()
  {
    return this.rewardedVideoListener != null;
  }
  
  /**
   * Copies the install ad's values into this mapper once, at construction. b(), d(), f(), h() and
   * i() go through toString and g() through doubleValue, so a null from any of these throws
   * NullPointerException here rather than at display time. The ad itself is kept for a(View).
   */
  static class InstallAdMapper
    extends j
  {
    private final com.google.android.gms.ads.b.d ad;
    
    public InstallAdMapper(com.google.android.gms.ads.b.d ad)
    {
      this.ad = ad;
      a(ad.b().toString());
      a(ad.c());
      b(ad.d().toString());
      a(ad.e());
      c(ad.f().toString());
      a(ad.g().doubleValue());
      d(ad.h().toString());
      e(ad.i().toString());
      a(true);
      b(true);
    }
    
    /**
     * Binds the kept ad only to views that are a com.google.android.gms.ads.b.c; any other view is
     * left untouched.
     */
    @Override
    public void a(View view)
    {
      if ((view instanceof com.google.android.gms.ads.b.c)) {
        ((com.google.android.gms.ads.b.c)view).a(this.ad);
      }
    }
  }
  
  /**
   * Same pattern as InstallAdMapper, for a content ad: b(), d(), f() and g() are converted with
   * toString, while c() and e() are passed directly.
   */
  static class ContentAdMapper
    extends k
  {
    private final com.google.android.gms.ads.b.e ad;
    
    public ContentAdMapper(com.google.android.gms.ads.b.e ad)
    {
      this.ad = ad;
      a(ad.b().toString());
      a(ad.c());
      b(ad.d().toString());
      a(ad.e());
      c(ad.f().toString());
      d(ad.g().toString());
      a(true);
      b(true);
    }
    
    @Override
    public void a(View view)
    {
      if ((view instanceof com.google.android.gms.ads.b.c)) {
        ((com.google.android.gms.ads.b.c)view).a(this.ad);
      }
    }
  }
  
  /**
   * Single listener for native loads: a() is ignored, and install and content ads are wrapped in
   * InstallAdMapper and ContentAdMapper before reaching the mediation listener.
   */
  static final class NativeListener
    extends com.google.android.gms.ads.a_2
    implements com.google.android.gms.ads.b.d.a, com.google.android.gms.ads.b.e.a, com.google.android.gms.ads.internal.client.a
  {
    final AbstractAdViewAdapter adapter;
    final com.google.android.gms.ads.mediation.h listener;
    
    public NativeListener(AbstractAdViewAdapter adapter, com.google.android.gms.ads.mediation.h listener)
    {
      this.adapter = adapter;
      this.listener = listener;
    }
    
    @Override
    public void a() {}
    
    @Override
    public void a(int errorCode)
    {
      this.listener.a(this.adapter, errorCode);
    }
    
    @Override
    public void a(com.google.android.gms.ads.b.d ad)
    {
      this.listener.a(this.adapter, new InstallAdMapper(ad));
    }
    
    @Override
    public void a(com.google.android.gms.ads.b.e ad)
    {
      this.listener.a(this.adapter, new ContentAdMapper(ad));
    }
    
    /**
     * From here the events shift one letter on the mediation side: b() goes to a(), c() to b(),
     * d() to c() and e() to d(). The no-argument a() above forwards nothing.
     */
    @Override
    public void b()
    {
      this.listener.a(this.adapter);
    }
    
    @Override
    public void c()
    {
      this.listener.b(this.adapter);
    }
    
    @Override
    public void d()
    {
      this.listener.c(this.adapter);
    }
    
    @Override
    public void e()
    {
      this.listener.d(this.adapter);
    }
  }
  
  /**
   * Forwards each SDK event to the interstitial mediation listener method of the same name, with
   * this adapter as the source.
   */
  static final class InterstitialListener
    extends com.google.android.gms.ads.a_2
    implements com.google.android.gms.ads.internal.client.a
  {
    final AbstractAdViewAdapter adapter;
    final com.google.android.gms.ads.mediation.f listener;
    
    public InterstitialListener(AbstractAdViewAdapter adapter, com.google.android.gms.ads.mediation.f listener)
    {
      this.adapter = adapter;
      this.listener = listener;
    }
    
    @Override
    public void a()
    {
      this.listener.a(this.adapter);
    }
    
    @Override
    public void a(int errorCode)
    {
      this.listener.a(this.adapter, errorCode);
    }
    
    @Override
    public void b()
    {
      this.listener.b(this.adapter);
    }
    
    @Override
    public void c()
    {
      this.listener.c(this.adapter);
    }
    
    @Override
    public void d()
    {
      this.listener.d(this.adapter);
    }
    
    @Override
    public void e()
    {
      this.listener.e(this.adapter);
    }
  }
  
  /**
   * Same one-to-one forwarding as InterstitialListener, here for the banner mediation listener.
   */
  static final class BannerListener
    extends com.google.android.gms.ads.a_2
    implements com.google.android.gms.ads.internal.client.a
  {
    final AbstractAdViewAdapter adapter;
    final com.google.android.gms.ads.mediation.d listener;
    
    public BannerListener(AbstractAdViewAdapter adapter, com.google.android.gms.ads.mediation.d listener)
    {
      this.adapter = adapter;
      this.listener = listener;
    }
    
    @Override
    public void a()
    {
      this.listener.a(this.adapter);
    }
    
    @Override
    public void a(int errorCode)
    {
      this.listener.a(this.adapter, errorCode);
    }
    
    @Override
    public void b()
    {
      this.listener.b(this.adapter);
    }
    
    @Override
    public void c()
    {
      this.listener.c(this.adapter);
    }
    
    @Override
    public void d()
    {
      this.listener.d(this.adapter);
    }
    
    @Override
    public void e()
    {
      this.listener.e(this.adapter);
    }
  }
}
