// Bare declaration of Material TextInputLayout DropdownMenuEndIconDelegate, for merged library code in the app that no job reaches.
package app.endicon;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public void setIconChecked(boolean checked) {
    }
}
