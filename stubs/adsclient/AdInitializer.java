// Stand-in for the Google Mobile Ads SDK's per-context initializers built at the end of MobileAds.initialize (inlined into SplashInitCoroutine); they do nothing here.
package adsclient;

import android.content.Context;

public class AdInitializer {
    public AdInitializer(Context context) {
    }
}
