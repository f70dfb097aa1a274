/*
 * Entry point for showing a banner. loadBanner rejects a finishing or destroyed activity and a
 * blank ad unit id by reporting through the callback right away. Otherwise it starts
 * BannerAdLoader on the main dispatcher. getAdSize turns container width and screen height into a
 * banner size. lastLoadTime is static state that BannerAdLoader reads and writes to throttle
 * non-adaptive banners.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import admob.AdSize;

import config.AdsConfig;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Pt;

import banner.BannerAdSize;

import callbacks.AdCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

import androidx.appcompat.app.AppCompatActivity;

public final class AdsHelper {

    public static final String TAG = "AdsInformation";

    /**
     * Epoch milliseconds of the last non-adaptive banner load, written only by BannerAdLoader.
     */
    public static long lastLoadTime;

    public final void loadBanner(
            AppCompatActivity activity,
            AppCompatActivity parentLifecycleOwner,
            FrameLayout adsPlaceHolder,
            String adUnitId,
            BannerAdSize adSize,
            AdCallback callback) {
        Intrinsics.checkNotNullParameter(adsPlaceHolder, "adsPlaceHolder");

        // The state check uses parentLifecycleOwner, while the coroutine scope at the launch below
        // comes from activity.
        if (parentLifecycleOwner.isFinishing() || parentLifecycleOwner.isDestroyed()) {
            Log.e(TAG, "onAdFailedToLoad -> activity is finishing or destroyed");
            callback.onError("onAdFailedToLoad -> activity is finishing or destroyed");
            return;
        }

        // The trimmed text is only used for the emptiness test, so "   " is rejected but the
        // untrimmed id is what reaches the loader.
        String trimmed = StringsKt.trim((CharSequence) adUnitId).toString();

        if (trimmed.length() == 0) {
            Log.e(TAG, "onAdFailedToLoad -> Ad id is empty");
            callback.onError("onAdFailedToLoad -> Ad id is empty");
            return;
        }

        // The coroutine runs in the activity's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed. The null continuation is replaced through create when the launch
        // starts it.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(activity),
                Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new BannerAdLoader(
                        adsPlaceHolder,
                        parentLifecycleOwner,
                        adUnitId,
                        this,
                        adSize,
                        callback,
                        null
                )
        );
    }

    public static final AdSize getAdSize(AdsHelper adsHelper, AppCompatActivity activity, FrameLayout container) {
        Object windowManager = activity.getWindowManager();
        Display display = ((WindowManager) windowManager).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float containerWidth = container.getWidth();

        // A container that has not been laid out reports width 0, so the full screen width in
        // pixels is used instead.
        if (containerWidth == 0.0F) {
            containerWidth = outMetrics.widthPixels;
        }

        // Pixels become dp, for example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (containerWidth / density);
        AdSize size = AdSize.i;

        Pt config = AdsConfig.sharedUtil;
        Context context = activity.getApplicationContext();
        if (context == null) {
            context = activity;
        }

        android.content.res.Resources resources = context.getResources();
        // -1 marks screen metrics as unavailable, which selects AdSize.k below.
        int screenHeight = -1;
        DisplayMetrics displayMetrics;

        if (resources != null
                && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        }

        AdSize result;
        if (screenHeight == -1) {
            result = AdSize.k;
        } else {
            // The height cap is 15% of the screen height in dp, never above 90. A screen of 800 dp
            // gives 120, capped to 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int width = adWidth;

            int adHeight;
            // The height scales with width through fixed breakpoints. A width of 392 falls to the
            // last branch: 392 / 320 * 50 = 61.25, which rounds to 61.
            if (width > 655) {
                adHeight = Math.round(width / 728.0F * 90.0F);
            } else if (width > 632) {
                adHeight = 81;
            } else if (width > 526) {
                adHeight = Math.round(width / 468.0F * 60.0F);
            } else if (width > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round(width / 320.0F * 50.0F);
            }

            // The floor of 50 wins over the cap. A 300 dp screen gives a cap of 45, yet the final
            // height is 50. Continuing the 392-wide example with a cap of 90 gives a size of
            // 392x61.
            int finalHeight = Math.max(Math.min(adHeight, maxHeight), 50);

            result = new AdSize(width, finalHeight);
        }

        result.d = true;
        return result;
    }
}
