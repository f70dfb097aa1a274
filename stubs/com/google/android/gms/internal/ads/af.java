// Bare declaration of a Google Mobile Ads SDK internal (obfuscated af), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

public class af {
    public void c0() {
    }
}
