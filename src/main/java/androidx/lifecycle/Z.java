package androidx.lifecycle;

import android.util.Log;

import callbacks.AdCallback;

/**
 * Small app callbacks merged by kind: 6, 19 and 21 are told an interstitial failed to load, 16 and
 * 18 a banner failed; 13 is the application's context helper and the consent lock, which only
 * needs to exist; as Koin's logger, l(level) answers that nothing is logged.
 */
public final class Z implements AdCallback {
    public final int kind;

    public Z(int kind) {
        this.kind = kind;
    }

    @Override // callbacks.AdCallback
    public final void onError(String message) {
        switch (this.kind) {
            case 16:
            case 18:
                Log.e("AdsInformation", "banner error: " + message);
                return;
            default:
                Log.e("AdsInformation", "interstitial error: " + message);
                return;
        }
    }

    public final boolean l(Object level) {
        return false;
    }
}
