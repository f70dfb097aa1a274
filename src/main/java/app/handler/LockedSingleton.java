/*
 * Holds a lock object that callers can take through waitForLock or obtain through get. The
 * no-argument constructor makes a private lock and builds a main-looper Handler with
 * HandlerCallback(1, this) without keeping it; the other constructor adopts the caller's lock.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import dispatch.HandlerCallback;

import providers.ValueSupplier;

public final class LockedSingleton implements ValueSupplier {
    public static LockedSingleton instance;
    public final Object lock;

    public LockedSingleton() {
        this.lock = new Object();
        new Handler(Looper.getMainLooper(), new HandlerCallback(1, this));
    }

    // Briefly takes the lock, waiting for any current holder to release it.
    public final void waitForLock() {
        synchronized (this.lock) {
        }
    }

    @Override // providers.ValueSupplier
    public final Object get() {
        return this.lock;
    }

    public LockedSingleton(Object lock) {
        this.lock = lock;
    }
}
