// Bare declaration of WorkManager SystemForegroundDispatcher.Callback, for merged library code in the app that no job reaches.
package host;

import android.os.Bundle;

public interface ForegroundListener {
    void onNotify(int id, int foregroundType, Bundle payload);
}
