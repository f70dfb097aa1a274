// Stand-in for Firebase Remote Config's setConfigSettingsAsync task body: it stores the settings.
package app.remoteconfig;

import java.util.concurrent.Callable;

public class ConfigTask implements Callable<Object> {
    public final int kind;
    public final RemoteConfig config;
    public final ConfigSettings settings;

    public ConfigTask(int kind, RemoteConfig config, ConfigSettings settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.settings = settings;
        return null;
    }
}
