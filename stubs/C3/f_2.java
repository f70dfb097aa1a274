// Bare declaration of Play services Tasks OnCanceledListener (obfuscated C3.f_2), for merged library code in the app that no job reaches.
package C3;

public interface f_2 {
    void l();
}
