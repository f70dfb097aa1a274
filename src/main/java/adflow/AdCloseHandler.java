package adflow;

/**
 * Run once the user has closed a shown interstitial (AdEventCallback kind 2).
 */
public interface AdCloseHandler {
    void onAdClosed();
}
