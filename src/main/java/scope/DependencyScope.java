/*
 * Finds a definition by its type key and returns an instance. A factory definition runs its
 * factory on every call. A single runs its factory once under a lock and caches the result. The
 * qualifier argument is ignored.
 */
package scope;

import params.DefinitionParams;
import registry.InstanceRegistry;

/**
 * Koin's scope: resolves a type (a KClass) from the loaded definitions.
 */
public final class DependencyScope {
    public final InstanceRegistry registry;

    public DependencyScope(InstanceRegistry registry) {
        this.registry = registry;
    }

    public final Object resolve(Object type, Object qualifier) {
        InstanceRegistry.Definition definition = registry.definitions.get(type);
        if (definition == null) {
            throw new IllegalStateException("No definition found for " + type);
        }
        if (!definition.single) {
            return definition.factory.invoke(this, new DefinitionParams());
        }
        // Locking each definition rather than the whole scope lets different singles build in
        // parallel, while concurrent callers of one single still get the same instance.
        synchronized (definition) {
            if (definition.instance == null) {
                definition.instance = definition.factory.invoke(this, new DefinitionParams());
            }
            return definition.instance;
        }
    }
}
