package app.listeners;

import adsclient.InitializationListener;

/**
 * The splash's empty callback for the end of ad initialization; the splash goes on without it.
 */
public final class AdInitCallback implements InitializationListener {
    @Override
    public final void onInitializationComplete() {
    }
}
