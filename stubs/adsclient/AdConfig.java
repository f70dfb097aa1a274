// Stand-in for the Google Mobile Ads SDK's client flag store (inlined into SplashInitCoroutine): background initialization is off.
package adsclient;

import com.google.android.gms.internal.ads.a8;

import java.util.HashMap;

public class AdConfig {
    public static final AdConfig config = new AdConfig();

    public final HashMap<Object, Boolean> flags = new HashMap<Object, Boolean>();

    public AdConfig() {
        flags.put(a8.hb, Boolean.FALSE);
    }
}
