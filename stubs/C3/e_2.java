// Bare declaration of Play services Tasks OnFailureListener (obfuscated C3.e_2), for merged library code in the app that no job reaches.
package C3;

public interface e_2 {
    void z(Exception e);
}
