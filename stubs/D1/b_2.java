// Bare declaration of Glide ResourceLoader (obfuscated D1.b_2), for merged library code in the app that no job reaches.
package D1;

import android.content.res.Resources;

public class b_2 implements r_2 {
    public b_2(Resources resources, Object delegate) {
    }
}
