package callbacks;

/**
 * Told when a banner or an interstitial could not be loaded; a Kotlin caller passes a one-argument
 * lambda.
 */
public interface AdCallback {
    void onError(String message);
}
