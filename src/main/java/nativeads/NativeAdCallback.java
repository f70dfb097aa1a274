package nativeads;

/**
 * Told about one native ad load: t() once the ad is in its container, b(adError) when it failed.
 */
public interface NativeAdCallback {
    void t();

    void b(String adError);
}
