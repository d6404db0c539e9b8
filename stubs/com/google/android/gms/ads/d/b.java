// Stand-in for the Google Mobile Ads SDK: the rewarded video
// listener. Only a(int), the failed load, is ever called here.
package com.google.android.gms.ads.d;

public interface b {
	void a();

	void a(int errorCode);

	void a(a_2 reward);

	void b();

	void c();

	void d();

	void e();
}
