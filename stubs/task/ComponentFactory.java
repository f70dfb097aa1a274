// Bare declaration of Firebase LibraryVersionComponent factory, for merged library code in the app that no job reaches.
package task;

import app.version.LibraryVersion;

public class ComponentFactory {
    public ComponentFactory(int kind, LibraryVersion version) {
    }
}
