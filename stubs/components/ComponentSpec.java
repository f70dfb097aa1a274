// Bare declaration of Firebase Component, for merged library code in the app that no job reaches.
package components;

import com.google.android.gms.internal.ads.en;

public class ComponentSpec {
    public static en builderFor(Class type) {
        return new en();
    }
}
