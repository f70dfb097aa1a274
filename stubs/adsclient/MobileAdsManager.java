// Stand-in for the Google Mobile Ads SDK's MobileAds initialization internals inlined into SplashInitCoroutine: initialization completes at once.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public class MobileAdsManager {
    public static MobileAdsManager instance;

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public final ArrayList<InitializationListener> pendingListeners = new ArrayList<InitializationListener>();
    public final AdsService adsService = new AdsService();
    public final Object settings = new Object();
    public boolean initializing;
    public boolean initialized;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public void configure(Context context) throws RemoteException {
    }

    /**
     * Unlike the SDK, initialization finishes at once with no service call, and queued listeners
     * run immediately, outside the lock.
     */
    public void initialize() {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        runPendingCallbacks();
    }

    public void runPendingCallbacks() {
        ArrayList<InitializationListener> listeners;
        synchronized (lock) {
            listeners = new ArrayList<InitializationListener>(pendingListeners);
            pendingListeners.clear();
        }
        for (InitializationListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }
}
