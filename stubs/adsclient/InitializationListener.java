// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (MobileAds.initialize callback).
package adsclient;

public interface InitializationListener {
    void onInitializationComplete();
}
