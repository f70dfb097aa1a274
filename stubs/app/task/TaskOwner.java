// Bare declaration of a serial-executor owner merged into DispatchTask kind 0, for merged library code in the app that no job reaches.
package app.task;

public class TaskOwner {
    public Object executor;
}
