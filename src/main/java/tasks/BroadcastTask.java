package tasks;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends a local broadcast off the caller's thread. Kind 5 (ClapDetectionService.stopAlarm's
 * DURATION_COMPLETE) is the only kind in use.
 */
public final class BroadcastTask implements Runnable {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public BroadcastTask(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
            default:
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(this.intent);
        }
    }
}
