package app.download;

import android.app.Activity;

import adflow.AdCloseHandler;

import ads.AdUtils;

import androidx.lifecycle.Z;

import com.galnero.phone.by.clap.lostphone.finder.R;

/**
 * Interstitial close handler of the passcode screens (27 CreatePasscode, 28 RecordPassCode): once
 * the ad is closed, the next one is loaded with the unit the screen uses.
 */
public final class ResultHandler implements AdCloseHandler {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // adflow.AdCloseHandler
    public final void onAdClosed() {
        Activity activity = (Activity) this.target;
        switch (this.kind) {
            case 28:
                AdUtils.loadInterstitial(activity, activity.getString(R.string.test_ad_id), new Z(21));
                return;
            default:
                AdUtils.loadInterstitial(activity, activity.getString(2131820578), new Z(21));
                return;
        }
    }
}
