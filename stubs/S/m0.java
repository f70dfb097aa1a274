// Bare declaration of androidx.core WindowInsetsCompat.Impl (obfuscated S.m0), for merged library code in the app that no job reaches.
package S;

public class m0 {
    public boolean m() {
        return false;
    }
}
