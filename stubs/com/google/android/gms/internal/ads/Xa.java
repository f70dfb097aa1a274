// Stand-in for the Google Mobile Ads SDK's request configuration parcel (obfuscated Xa), inlined into SplashInitCoroutine.
package com.google.android.gms.internal.ads;

public class Xa {
}
