// Stand-in for the Google Mobile Ads SDK's two background-initialization switches (obfuscated y8.a / y8.b), inlined into SplashInitCoroutine: both off, so ads initialise at once on the calling thread.
package com.google.android.gms.internal.ads;

public class y8 {
    public static final y8 a = new y8();
    public static final y8 b = new y8();

    public Object s() {
        return Boolean.FALSE;
    }
}
