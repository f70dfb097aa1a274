// Bare declaration of an androidx.activity holder of a pending runnable, for merged library code in the app that no job reaches.
package app.activity;

public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
