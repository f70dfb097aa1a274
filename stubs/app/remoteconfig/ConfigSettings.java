// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (and its Builder).
package app.remoteconfig;

public class ConfigSettings {
    public long minimumFetchInterval;
}
