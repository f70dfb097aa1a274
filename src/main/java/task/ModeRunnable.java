package task;

/**
 * Delayed step after the notification-permission result of MainActivity's kind-1 launcher. That
 * launcher is registered but never stored or launched, so this never runs; the body was lost.
 */
public final class ModeRunnable implements Runnable {
    public final int kind;

    public ModeRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
