// Bare declaration of an androidx.core MenuHostHelper entry (obfuscated i0.B_2), for merged library code in the app that no job reaches.
package i0;

public class B_2 {
    public B_2 a;

    public boolean o() {
        return false;
    }
}
