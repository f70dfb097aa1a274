// Stand-in for the Google Mobile Ads SDK's remote ads service client inlined into SplashInitCoroutine; it ignores what it is given.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.Xa;

public class AdsService {
    public void setInitCompleteListener(AdInitCompleteListener listener) throws RemoteException {
    }

    public void setRequestConfiguration(Xa configuration) throws RemoteException {
    }
}
