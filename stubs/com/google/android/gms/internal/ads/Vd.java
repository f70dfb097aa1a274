// Bare declaration of a Google Mobile Ads SDK internal (obfuscated Vd), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

public class Vd {
    public void c(X3_2 value) {
    }
}
