// Bare declaration of a serial-executor drain task merged into DispatchTask kind 0, for merged library code in the app that no job reaches.
package app.task;

public class QueuedTask implements Runnable {
    public QueuedTask(int kind, TaskOwner owner) {
    }

    @Override
    public void run() {
    }
}
