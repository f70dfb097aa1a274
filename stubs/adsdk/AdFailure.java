// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdError / LoadAdError.
package adsdk;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
