// Stand-in for the Google Mobile Ads SDK's native ad (AdLoader + NativeAd + NativeAdView): a load always succeeds on the main thread with a plain view showing the word "Ad".
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAd {
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(NativeAd ad);

        public abstract void onAdFailedToLoad(String message);
    }

    public static void load(Context context, String adUnitId, AdRequest request, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new NativeAd());
            }
        });
    }

    public View createView(Context context) {
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        return label;
    }
}
