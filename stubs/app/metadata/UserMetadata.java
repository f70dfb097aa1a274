// Bare declaration of Crashlytics UserMetadata, for merged library code in the app that no job reaches.
package app.metadata;

public class UserMetadata {
    public Object store;
    public Object sessionId;
}
