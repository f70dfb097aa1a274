// Bare declaration of androidx.core OnApplyWindowInsetsListener (obfuscated S.o_2), for merged library code in the app that no job reaches.
package S;

import android.view.View;

public interface o_2 {
    q0_2 k(View view, q0_2 insets);
}
