// Bare declaration of Crashlytics KeysMap, for merged library code in the app that no job reaches.
package app.keys;

import java.util.Map;

public class KeyValueStore {
    public Map snapshot() {
        return null;
    }
}
