// Bare declaration of androidx.core WindowInsetsCompat (obfuscated S.q0_2), for merged library code in the app that no job reaches.
package S;

public class q0_2 {
    public m0 a;

    public int d() {
        return 0;
    }
}
