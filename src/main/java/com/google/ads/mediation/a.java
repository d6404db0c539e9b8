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
 * Abstract mediation adapter that serves banner, interstitial, native and a listener-driven
 * d_2-free load path; a subclass supplies the extras bundle that every request carries under the
 * AdMobAdapter class key.
 */
@gb
public abstract class a
  implements com.google.android.gms.ads.d.a.a, com.google.android.gms.ads.mediation.c, com.google.android.gms.ads.mediation.g, iu
{
  private b_2 d;
  protected AdView a_4;
  private Context e;
  protected InterstitialAd b;
  private InterstitialAd f;
  private com.google.android.gms.ads.d.a.b g;
  private String h;
  /**
   * Relays each event from f to listener g, passing this adapter as the source; g is non-null here
   * because the load at 198 refuses to create f until initialize has stored it.
   */
  final com.google.android.gms.ads.d.b c = new com.google.android.gms.ads.d.b()
  {
    @Override
    public void a()
    {
      a.this.g.b(a.this);
    }
    
    @Override
    public void a(int errorCode)
    {
      a.this.g.a(a.this, errorCode);
    }
    
    @Override
    public void a(com.google.android.gms.ads.d.a_2 item)
    {
      a.this.g.a(a.this, item);
    }
    
    @Override
    public void b()
    {
      a.this.g.c(a.this);
    }
    
    @Override
    public void c()
    {
      a.this.g.d(a.this);
    }
    
    @Override
    public void d()
    {
      a.this.g.e(a.this);
      // f is released after this event, and g() dereferences f unchecked, so another load through
      // 198 must come before the next g() call.
      a.this.f = null;
    }
    
    @Override
    public void e()
    {
      a.this.g.f(a.this);
    }
  };
  
  protected abstract Bundle a(Bundle extras, Bundle serverParameters);
  
  b_2.a a(Context context, String adUnitId)
  {
    return new b_2.a(context, adUnitId);
  }
  
  /**
   * Copies only the fields the request set: a null date, gender 0, a null keyword set, a null
   * location and e() == -1 are all skipped, leaving the builder's defaults.
   */
  AdRequest a(Context context, com.google.android.gms.ads.mediation.a request, Bundle extras, Bundle serverParameters)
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
    Set set = request.c();
    if (set != null)
    {
      Iterator iterator = set.iterator();
      while (iterator.hasNext())
      {
        // Each keyword is cast to String, so a set holding any other type throws
        // ClassCastException here.
        String str = (String)iterator.next();
        adRequest.a(str);
      }
    }
    Location location = request.d();
    if (location != null) {
      adRequest.a(location);
    }
    if (request.f()) {
      adRequest.b(v.a().a(context));
    }
    // e() is three-valued: -1 leaves the flag unset, 1 passes true, and any other value passes
    // false.
    if (request.e() != -1) {
      adRequest.a(request.e() == 1);
    }
    adRequest.b(request.g());
    adRequest.a(AdMobAdapter.class, a(extras, serverParameters));
    
    return adRequest.build();
  }
  
  /**
   * Returns null when "pubid" is absent; serverParameters itself must be non-null.
   */
  public String a(Bundle serverParameters)
  {
    return serverParameters.getString("pubid");
  }
  
  /**
   * Drops every held object, calling d() on a_4 first; the null checks make repeated calls
   * harmless. g, e and h are kept, so h() stays true afterwards.
   */
  @Override
  public void a()
  {
    if (this.a_4 != null)
    {
      this.a_4.d();
      this.a_4 = null;
    }
    if (this.b != null) {
      this.b = null;
    }
    if (this.d != null) {
      this.d = null;
    }
    if (this.f != null) {
      this.f = null;
    }
  }
  
  /**
   * Keeps the application context rather than the caller's, so the f built later in loadAd does
   * not hold the passed context itself. h() reports true from here on.
   */
  @Override
  public void a(Context context, com.google.android.gms.ads.mediation.a request, String adUnitId, com.google.android.gms.ads.d.a.b listener, Bundle serverParameters, Bundle extras)
  {
    this.e = context.getApplicationContext();
    this.h = adUnitId;
    this.g = listener;
    this.g.a(this);
  }
  
  @Override
  public void a(Context context, com.google.android.gms.ads.mediation.d listener, Bundle serverParameters, d_2 adSize, com.google.android.gms.ads.mediation.a request, Bundle extras)
  {
    this.a_4 = new AdView(context);
    this.a_4.a(new d_2(adSize.b(), adSize.a()));
    this.a_4.a(a(serverParameters));
    this.a_4.a(new c(this, listener));
    // The request is applied last, after the unit id and listener, so events caused by it reach
    // listener c.
    this.a_4.loadAd(a(context, request, extras, serverParameters));
  }
  
  @Override
  public void a(Context context, com.google.android.gms.ads.mediation.f listener, Bundle serverParameters, com.google.android.gms.ads.mediation.a request, Bundle extras)
  {
    this.b = new InterstitialAd(context);
    this.b.setAdUnitId(a(serverParameters));
    this.b.a(new d(this, listener));
    // e() uses b without a null check, so this method must have run first.
    this.b.loadAd(a(context, request, extras, serverParameters));
  }
  
  @Override
  public void a(Context context, com.google.android.gms.ads.mediation.h mediationListener, Bundle serverParameters, l nativeRequest, Bundle extras)
  {
    e listener = new e(this, mediationListener);
    // The unit id is read from "pubid" directly, not through a(Bundle), so a subclass override of
    // a(Bundle) does not affect native loads.
    b_2.a builder = a(context, serverParameters.getString("pubid")).a((com.google.android.gms.ads.a_2) listener);
    com.google.android.gms.ads.b.b nativeOptions = nativeRequest.h();
    if (nativeOptions != null) {
      builder.a(nativeOptions);
    }
    // Listener e is registered for the d and e ad types only when i() and j() ask for them.
    if (nativeRequest.i()) {
      builder.a((com.google.android.gms.ads.b.d.a) listener);
    }
    if (nativeRequest.j()) {
      builder.a((com.google.android.gms.ads.b.e.a) listener);
    }
    this.d = builder.a();
    this.d.a(a(context, nativeRequest, extras, serverParameters));
  }
  
  @Override
  public void a(com.google.android.gms.ads.mediation.a request, Bundle serverParameters, Bundle extras)
  {
    // Without a prior initialize, the method logs and returns; no listener is told about the
    // skipped load.
    if ((this.e == null) || (this.g == null))
    {
      hf.b("AdMobAdapter.loadAd called before initialize.");
      return;
    }
    this.f = new InterstitialAd(this.e);
    this.f.a(true);
    this.f.setAdUnitId(a(serverParameters));
    this.f.a(this.c);
    this.f.b(this.h);
    
    this.f.loadAd(a(this.e, request, extras, serverParameters));
  }
  
  @Override
  public void b()
  {
    if (this.a_4 != null) {
      this.a_4.b();
    }
  }
  
  @Override
  public void c()
  {
    if (this.a_4 != null) {
      this.a_4.a();
    }
  }
  
  @Override
  public View d()
  {
    return this.a_4;
  }
  
  @Override
  public void e()
  {
    this.b.b();
  }
  
  @Override
  public Bundle f()
  {
    return new com.google.android.gms.ads.mediation.b.a().a(1).a();
  }
  
  @Override
  public void g()
  {
    this.f.b();
  }
  
  @Override
  public boolean h()
  {
    return this.g != null;
  }
  
  /**
   * Copies the native ad's fields once, at construction; a null from b(), d(), f(), h(), i() or
   * g() throws NullPointerException.
   */
  static class a_2
    extends j
  {
    private final com.google.android.gms.ads.b.d d;
    
    public a_2(com.google.android.gms.ads.b.d ad)
    {
      this.d = ad;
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
    
    @Override
    public void a(View view)
    {
      // Views of any other type are ignored and keep no reference to the ad.
      if ((view instanceof com.google.android.gms.ads.b.c)) {
        ((com.google.android.gms.ads.b.c)view).a(this.d);
      }
    }
  }
  
  static class b
    extends k
  {
    private final com.google.android.gms.ads.b.e d;
    
    public b(com.google.android.gms.ads.b.e ad)
    {
      this.d = ad;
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
        ((com.google.android.gms.ads.b.c)view).a(this.d);
      }
    }
  }
  
  /**
   * Single listener for native loads: a() is ignored, and d and e ads are wrapped in a_2 and b
   * before reaching h.
   */
  static final class e
    extends com.google.android.gms.ads.a_2
    implements com.google.android.gms.ads.b.d.a, com.google.android.gms.ads.b.e.a, com.google.android.gms.ads.internal.client.a
  {
    final a a;
    final com.google.android.gms.ads.mediation.h b;
    
    public e(a adapter, com.google.android.gms.ads.mediation.h listener)
    {
      this.a = adapter;
      this.b = listener;
    }
    
    @Override
    public void a() {}
    
    @Override
    public void a(int errorCode)
    {
      this.b.a(this.a, errorCode);
    }
    
    @Override
    public void a(com.google.android.gms.ads.b.d ad)
    {
      this.b.a(this.a, new a_2(ad));
    }
    
    @Override
    public void a(com.google.android.gms.ads.b.e ad)
    {
      this.b.a(this.a, new b(ad));
    }
    
    @Override
    public void b()
    {
      this.b.a(this.a);
    }
    
    @Override
    public void c()
    {
      this.b.b(this.a);
    }
    
    @Override
    public void d()
    {
      this.b.c(this.a);
    }
    
    @Override
    public void e()
    {
      this.b.d(this.a);
    }
  }
  
  /**
   * Relays each interstitial event to the mediation listener with the adapter as source.
   */
  static final class d
    extends com.google.android.gms.ads.a_2
    implements com.google.android.gms.ads.internal.client.a
  {
    final a a;
    final com.google.android.gms.ads.mediation.f b;
    
    public d(a adapter, com.google.android.gms.ads.mediation.f listener)
    {
      this.a = adapter;
      this.b = listener;
    }
    
    @Override
    public void a()
    {
      this.b.a(this.a);
    }
    
    @Override
    public void a(int errorCode)
    {
      this.b.a(this.a, errorCode);
    }
    
    @Override
    public void b()
    {
      this.b.b(this.a);
    }
    
    @Override
    public void c()
    {
      this.b.c(this.a);
    }
    
    @Override
    public void d()
    {
      this.b.d(this.a);
    }
    
    @Override
    public void e()
    {
      this.b.e(this.a);
    }
  }
  
  /**
   * Relays each banner event to the mediation listener with the adapter as source.
   */
  static final class c
    extends com.google.android.gms.ads.a_2
    implements com.google.android.gms.ads.internal.client.a
  {
    final a a;
    final com.google.android.gms.ads.mediation.d b;
    
    public c(a adapter, com.google.android.gms.ads.mediation.d listener)
    {
      this.a = adapter;
      this.b = listener;
    }
    
    @Override
    public void a()
    {
      this.b.a(this.a);
    }
    
    @Override
    public void a(int errorCode)
    {
      this.b.a(this.a, errorCode);
    }
    
    @Override
    public void b()
    {
      this.b.b(this.a);
    }
    
    @Override
    public void c()
    {
      this.b.c(this.a);
    }
    
    @Override
    public void d()
    {
      this.b.d(this.a);
    }
    
    @Override
    public void e()
    {
      this.b.e(this.a);
    }
  }
}
