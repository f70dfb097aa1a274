package utils;

import com.google.android.gms.internal.ads.x6;

/**
 * App-open ad state shared by AppOpenManager, its load callback and AdEventCallback kind 0.
 */
public final class ViewBindingUtils {
    public static x6 appOpenAd;
    public static boolean isLoadingAd;
}
