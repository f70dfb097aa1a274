package dimodules;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import registry.InstanceRegistry;

/**
 * Koin's module: the definitions it declares, by type.
 */
public final class ModulesBuilder {
    public final LinkedHashMap<Object, InstanceRegistry.Definition> definitions = new LinkedHashMap<>();

    /** One instance for the app. */
    public final void single(Class type, Function2 factory) {
        definitions.put(Reflection.getOrCreateKotlinClass(type), new InstanceRegistry.Definition(factory, true));
    }

    /** A new instance on each resolve (view models). */
    public final void factory(Class type, Function2 factory) {
        definitions.put(Reflection.getOrCreateKotlinClass(type), new InstanceRegistry.Definition(factory, false));
    }
}
