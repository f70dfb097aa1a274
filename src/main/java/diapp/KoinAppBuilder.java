package diapp;

import container.DiContainer;

/**
 * Koin's application: the container being started and its override setting.
 */
public final class KoinAppBuilder {
    public final DiContainer koinApp = new DiContainer();
    public boolean allowOverride = true;
}
