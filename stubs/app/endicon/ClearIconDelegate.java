// Bare declaration of Material TextInputLayout ClearTextEndIconDelegate, for merged library code in the app that no job reaches.
package app.endicon;

public class ClearIconDelegate {
    public void animateIcon(boolean show) {
    }
}
