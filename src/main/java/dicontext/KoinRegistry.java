package dicontext;

import container.DiContainer;

import kotlin.jvm.internal.Reflection;

/**
 * The started dependency container (Koin's global context). Screens and services resolve through
 * get(Class).
 */
public final class KoinRegistry {
    public static final KoinRegistry INSTANCE = new KoinRegistry();
    public static DiContainer app;

    private KoinRegistry() {
    }

    /** The definition registered for type: a single is made once, a view model each time. */
    public static Object get(Class type) {
        DiContainer container = app;
        if (container == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return container.rootScope.resolve(Reflection.getOrCreateKotlinClass(type), null);
    }

    /** Forgets the started container (Koin's stopKoin), so that a new application can start. */
    public static void stop() {
        synchronized (INSTANCE) {
            app = null;
        }
    }
}
