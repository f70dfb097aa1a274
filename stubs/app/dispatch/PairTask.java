// Bare declaration of androidx.core ActivityRecreator's posted tasks, for merged library code in the app that no job reaches.
package app.dispatch;

public class PairTask implements Runnable {
    public PairTask(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
