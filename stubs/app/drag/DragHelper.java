// Bare declaration of androidx.customview ViewDragHelper, for merged library code in the app that no job reaches.
package app.drag;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
