package download;

import ads.AdUtils;

import androidx.lifecycle.Z;

import adflow.AdCloseHandler;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;

/**
 * Kind 25: after MainActivity's interstitial is closed, the held ad is spent, so the next one is
 * requested (interstitial unit string 0x7f110022).
 */
public final class DownloadCallback implements AdCloseHandler {
    public final int kind;
    public final Object target;

    public DownloadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClosed() {
        MainActivity activity = (MainActivity) this.target;
        AdUtils.loadInterstitial(activity, activity.getString(2131820578), new Z(6));
    }
}
