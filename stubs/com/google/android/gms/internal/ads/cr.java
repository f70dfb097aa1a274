// Bare declaration of a Google Mobile Ads SDK adapter listener (obfuscated cr, AdEventCallback kind 1), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

import mediation.InterstitialEventListener;

public class cr implements InterstitialEventListener {
    public Object w;
}
