// Bare declaration of a serial executor (DispatchTask kind 0), for merged library code in the app that no job reaches.
package app.executor;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
    }
}
