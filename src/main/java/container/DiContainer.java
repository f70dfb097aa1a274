package container;

import androidx.lifecycle.Z;

import java.util.List;
import java.util.Map;

import dimodules.ModulesBuilder;
import registry.InstanceRegistry;
import scope.DependencyScope;

/**
 * Koin's container: the definitions of the loaded modules and the root scope that resolves them.
 */
public final class DiContainer {
    public final Object logger = new Z(13);
    public final Object registry = new InstanceRegistry();
    public final DependencyScope rootScope = new DependencyScope((InstanceRegistry) registry);

    public final void loadModules(List modules, boolean allowOverride) {
        Map<Object, InstanceRegistry.Definition> definitions = ((InstanceRegistry) registry).definitions;
        for (Object module : modules) {
            for (Map.Entry<Object, InstanceRegistry.Definition> entry : ((ModulesBuilder) module).definitions.entrySet()) {
                if (allowOverride || !definitions.containsKey(entry.getKey())) {
                    definitions.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /** Singles are made on first use; nothing is created eagerly. */
    public final void createContext() {
    }
}
