// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest (also named adsdk.AdLoadRequest); built from the app's Dispatcher(9), which plays AdRequest.Builder.
package admob;

import android.os.Bundle;

import N2.F0_2;

import app.version.Dispatcher;

public class AdRequest {
    public final Bundle networkExtras;

    public AdRequest(Dispatcher builder) {
        F0_2 state = (F0_2) builder.target;
        this.networkExtras = state.b;
    }
}
