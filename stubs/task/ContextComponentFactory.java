// Bare declaration of Firebase LibraryVersionComponent context factory, for merged library code in the app that no job reaches.
package task;

import extractors.ContextVersionReader;

public class ContextComponentFactory {
    public ContextComponentFactory(int kind, String name, ContextVersionReader reader) {
    }
}
