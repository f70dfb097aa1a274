// Stand-in for the Google Mobile Ads SDK's client utility type (obfuscated Pt); AdsHelper only reads the shared instance.
package com.google.android.gms.internal.ads;

public class Pt {
}
