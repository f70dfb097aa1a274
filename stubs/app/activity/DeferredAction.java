// Bare declaration of an androidx.activity deferred action, for merged library code in the app that no job reaches.
package app.activity;

public class DeferredAction {
    public static void perform(DeferredAction action) {
    }
}
