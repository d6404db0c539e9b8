// Stand-in for the StartApp SDK.
package com.startapp.android.publish;

import android.content.Context;

public final class StartAppSDK {
	/** There is no ad server, so there is nothing to set up. */
	public static void init(Context context, String developerId, String appId, boolean enabled) {}
}
