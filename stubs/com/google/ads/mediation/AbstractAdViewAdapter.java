// Bare declaration of Google Mobile Ads SDK AbstractAdViewAdapter (AdEventCallback kind 1), for merged library code in the app that no job reaches.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
