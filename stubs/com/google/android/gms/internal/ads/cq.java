// Bare declaration of a Guava/GMS string helper (obfuscated cq), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

public class cq {
    public static String j(String a, String b, String c) {
        return a + b + c;
    }
}
