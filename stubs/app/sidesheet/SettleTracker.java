// Bare declaration of Material SideSheetBehavior.StateSettlingTracker, for merged library code in the app that no job reaches.
package app.sidesheet;

public class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int state) {
    }
}
