// Bare declaration of a library internal of unknown origin (obfuscated n4.b_2), for merged library code in the app that no job reaches.
package n4;

public class b_2 {
    public b_2(int kind, Object target) {
    }
}
