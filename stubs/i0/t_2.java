// Bare declaration of an androidx.core internal (obfuscated i0.t_2), for merged library code in the app that no job reaches.
package i0;

public class t_2 {
    public t_2 y;

    public void M() {
    }
}
