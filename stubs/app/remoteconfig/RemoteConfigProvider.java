// Stand-in for Firebase Remote Config's RemoteConfigComponent (getDefault() = FirebaseRemoteConfig.getInstance()).
package app.remoteconfig;

/**
 * Lazily creates one shared provider whose getDefault always returns its single RemoteConfig.
 */
public class RemoteConfigProvider {
    public static RemoteConfigProvider instance;

    public final RemoteConfig config = new RemoteConfig();

    public static synchronized RemoteConfigProvider getInstance() {
        if (instance == null) {
            instance = new RemoteConfigProvider();
        }
        return instance;
    }

    public RemoteConfig getDefault() {
        return config;
    }
}
