// Stand-in for the Google Mobile Ads SDK's client flag key (obfuscated V7), inlined into SplashInitCoroutine.
package com.google.android.gms.internal.ads;

public class V7 {
}
