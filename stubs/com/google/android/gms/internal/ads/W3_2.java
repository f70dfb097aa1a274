// Bare declaration of a Google Mobile Ads SDK internal callback (obfuscated W3_2), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

public interface W3_2 {
    void e(X3_2 value);
}
