package app.config;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import app.remoteconfig.RemoteConfig;
import app.ui.AppPrefs;

/**
 * The splash's Remote Config: fetches and activates, then stores the banner flags that the
 * screens read from AppPrefs (Main_banner_collap, lng_banner_collap, PhoneFind_collap).
 */
public final class RemoteConfigHolder {
    public static final String[] BANNER_FLAGS = {"Main_banner_collap", "lng_banner_collap", "PhoneFind_collap"};

    public RemoteConfig remoteConfig;
    public AppPrefs appPrefs;

    /** Runs on a background coroutine (SplashRemoteConfigFetcher). */
    public final void fetch() {
        Map<String, Object> defaults = new HashMap<String, Object>();
        for (String key : BANNER_FLAGS) {
            defaults.put(key, Boolean.FALSE);
        }
        remoteConfig.setDefaults(defaults);
        remoteConfig.fetchAndActivate();
        SharedPreferences.Editor editor = ((SharedPreferences) appPrefs.prefs).edit();
        for (String key : BANNER_FLAGS) {
            editor.putBoolean(key, remoteConfig.getBoolean(key));
        }
        editor.apply();
    }
}
