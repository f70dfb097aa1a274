// Bare declaration of Google Mobile Ads SDK MediationInterstitialListener (AdEventCallback kind 1), for merged library code in the app that no job reaches.
package mediation;

public interface InterstitialEventListener {
}
