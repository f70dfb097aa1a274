// Bare declaration of Play services Preconditions.checkMainThread (AdEventCallback kind 1), for merged library code in the app that no job reaches.
package validation;

public class ThreadChecks {
    public static void checkMainThread(String message) {
    }
}
