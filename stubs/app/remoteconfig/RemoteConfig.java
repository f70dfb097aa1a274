// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: a fetch brings nothing new, so every value is the app's own default.
package app.remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Map<String, Object> defaults = new HashMap<String, Object>();
    public ConfigSettings settings;

    public void setDefaults(Map<String, Object> values) {
        defaults.putAll(values);
    }

    /** Nothing new is fetched, so nothing is activated. */
    public boolean fetchAndActivate() {
        return false;
    }

    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
