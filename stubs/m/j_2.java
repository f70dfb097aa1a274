// Bare declaration of appcompat MenuBuilder.Callback (obfuscated m.j_2), for merged library code in the app that no job reaches.
package m;

import android.view.MenuItem;

public interface j_2 {
    boolean a(l_2 menu, MenuItem menuItem);

    void i(l_2 menu);
}
