// Bare declaration of a Google Mobile Ads SDK internal (obfuscated X3_2), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

public class X3_2 {
}
