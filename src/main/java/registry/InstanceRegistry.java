package registry;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

/**
 * The loaded definitions by type (a KClass).
 */
public final class InstanceRegistry {
    public final ConcurrentHashMap<Object, Definition> definitions = new ConcurrentHashMap<>();

    /** One definition: its factory, (scope, params) to instance, and for a single its instance. */
    public static final class Definition {
        public final Function2 factory;
        public final boolean single;
        public Object instance;

        public Definition(Function2 factory, boolean single) {
            this.factory = factory;
            this.single = single;
        }
    }
}
