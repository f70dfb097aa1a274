// Bare declaration of Material SnackbarManager's handler callback, for merged library code in the app that no job reaches.
package dispatch;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {
    public HandlerCallback(int kind, Object owner) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
