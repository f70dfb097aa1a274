// Stand-in for the Google Mobile Ads SDK's com.google.ads.mediation.admob.AdMobAdapter (its class names the network-extras bundle).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
