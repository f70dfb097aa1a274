// Stand-in for the Google Mobile Ads SDK's shared client utility holder (obfuscated config.AdsConfig.sharedUtil); AdsHelper only reads it.
package config;

import com.google.android.gms.internal.ads.Pt;

public class AdsConfig {
    public static final Pt sharedUtil = new Pt();
}
