// Stand-in for the Google Mobile Ads SDK's flag registry (obfuscated a8), inlined into SplashInitCoroutine: a(context) loads flags, hb = "initialize on a background thread".
package com.google.android.gms.internal.ads;

import android.content.Context;

public class a8 {
    public static final V7 hb = new V7();

    public static void a(Context context) {
    }
}
