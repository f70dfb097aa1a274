// Bare declaration of Lottie LottieTask's listener state, for merged library code in the app that no job reaches.
package app.result;

import java.util.ArrayList;
import java.util.List;

public class CallbackHolder {
    public FontResult result;
    public List callbacks = new ArrayList();

    public void notifyFailure(Throwable exception) {
    }
}
