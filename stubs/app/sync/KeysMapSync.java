// Bare declaration of Crashlytics UserMetadata keys-map serializer, for merged library code in the app that no job reaches.
package app.sync;

public class KeysMapSync {
    public Object pendingWrite;
    public Object markedMap;
    public Object owner;
    public boolean internal;
}
