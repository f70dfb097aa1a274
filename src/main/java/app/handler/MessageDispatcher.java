/*
 * Handler callback whose behaviour is fixed by kind. Kind 0 throws ClassCastException for message
 * codes 0 and 1 and leaves other codes unhandled. Any other kind releases a RecyclableResource
 * carried by message 1.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import resources.RecyclableResource;

public final class MessageDispatcher implements Handler.Callback {
    public final int kind;

    public MessageDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int i = message.what;
                // No receiver type is left for these messages, so any payload fails the cast.
                if (i == 0) {
                    Object payload = message.obj;
                    // A null payload throws NullPointerException here, before the
                    // ClassCastException.
                    payload.getClass();
                    throw new ClassCastException();
                }
                if (i != 1) {
                    return false;
                }
                Object payload = message.obj;
                payload.getClass();
                throw new ClassCastException();

            default:
                // Returning false lets the Handler fall back to its own handleMessage for codes
                // other than 1.
                if (message.what != 1) {
                    return false;
                }
                ((RecyclableResource) message.obj).release();
                return true;
        }
    }
}
