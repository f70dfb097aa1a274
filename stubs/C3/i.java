// Bare declaration of a Play services Tasks internal (obfuscated C3.i), for merged library code in the app that no job reaches.
package C3;

public class i {
    public i a;

    public void m() {
    }
}
