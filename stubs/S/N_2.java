// Bare declaration of androidx.core ViewCompat internals (obfuscated S.N_2), for merged library code in the app that no job reaches.
package S;

import java.util.WeakHashMap;

public class N_2 {
    public static WeakHashMap a;
}
