// Bare declaration of an emoji2 EditText helper (obfuscated r2.f_2), for merged library code in the app that no job reaches.
package r2;

import android.widget.EditText;

public class f_2 {
    public f_2(EditText editText) {
    }
}
