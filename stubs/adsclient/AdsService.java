// Stand-in for the Google Mobile Ads SDK's remote ads service client inlined into SplashInitCoroutine; it keeps what it is given.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xa;

public class AdsService {
    public AdInitCompleteListener initCompleteListener;
    public Xa requestConfiguration;

    public void setInitCompleteListener(AdInitCompleteListener listener) throws RemoteException {
        this.initCompleteListener = listener;
    }

    public void setRequestConfiguration(Xa configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }
}
