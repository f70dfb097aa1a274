// Bare declaration of Crashlytics MetaDataStore, for merged library code in the app that no job reaches.
package app.keys;

import java.util.Map;

public class MetadataStore {
    public void writeKeys(String sessionId, Map keys, boolean internal) {
    }
}
