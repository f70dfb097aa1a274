package dialogs;

import ads.AdUtils;

import androidx.lifecycle.Z;

import adflow.AdCloseHandler;

import com.galnero.phone.by.clap.lostphone.finder.ui.screens.LanguagesActivity;

/**
 * Kind 22: after the language screen's interstitial is closed, the held ad is spent, so the next
 * one is requested (interstitial unit string 0x7f110022).
 */
public final class LockDialogCallback implements AdCloseHandler {
    public final int kind;
    public final Object target;

    public LockDialogCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClosed() {
        LanguagesActivity activity = (LanguagesActivity) this.target;
        AdUtils.loadInterstitial(activity, activity.getString(2131820578), new Z(6));
    }
}
