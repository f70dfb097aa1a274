/*
 * A Runnable that performs one of two actions, fixed by which constructor built it. The first
 * starts a SystemForegroundService in the foreground with a Notification. The second forwards an
 * id, type and Bundle to the current listener of a ForegroundHost. All fields are final, so the
 * chosen action and its arguments cannot change before run.
 */
package service;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import host.ForegroundHost;
import host.ForegroundListener;

public final class ForegroundStarter
        implements Runnable {

    // 0 starts the foreground service, any other value notifies the host's listener
    public final int state;

    /**
     * Its runtime type follows the constructor, a SystemForegroundService when state is 0 and a
     * ForegroundHost otherwise, and run casts it on that basis.
     */
    public final Object target;

    public final int id;
    /**
     * Holds a Notification when state is 0 and a Bundle otherwise.
     */
    public final Parcelable payload;

    public final int foregroundType;

    public ForegroundStarter(
            SystemForegroundService target,
            int id,
            Notification payload,
            int foregroundType) {
        this.state = 0;
        this.target = target;
        this.id = id;
        this.payload = payload;
        this.foregroundType = foregroundType;
    }

    public ForegroundStarter(
            ForegroundHost target,
            int id,
            int foregroundType,
            Bundle payload) {
        this.state = 1;
        this.target = target;
        this.id = id;
        this.foregroundType = foregroundType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0:
                // From API 29 the foreground service type is passed, while older versions use the
                // overload without it and ignore foregroundType.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) this.target).startForeground(
                            this.id,
                            (Notification) this.payload,
                            this.foregroundType);
                } else {
                    ((SystemForegroundService) this.target).startForeground(
                            this.id,
                            (Notification) this.payload);
                }
                break;

            default:
                // The listener is read when run executes, not at construction, so whichever
                // listener the host holds at that moment receives the call.
                ForegroundListener listener = ((ForegroundHost) this.target).listener;
                listener.onNotify(
                        this.id,
                        this.foregroundType,
                        (Bundle) this.payload);
                break;
        }
    }
}
