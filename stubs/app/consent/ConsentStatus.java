// Stand-in for Google's User Messaging Platform (UMP) ConsentInformation with UserMessagingPlatform.getConsentInformation and the consent-form gathering: consent is never required and ads may always be requested.
package app.consent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentStatus {
    public static ConsentStatus instance;

    public static synchronized ConsentStatus getConsentInformation(Context context) {
        if (instance == null) {
            instance = new ConsentStatus();
        }
        return instance;
    }

    public boolean canRequestAds() {
        return true;
    }

    /**
     * requestConsentInfoUpdate followed by loadAndShowConsentFormIfRequired: no form is needed, so
     * the listener is told on the main thread that gathering is complete, with no error.
     */
    public void gatherConsent(Activity activity, final ConsentListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentGatheringComplete(null);
            }
        });
    }
}
