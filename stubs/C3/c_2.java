// Bare declaration of Play services Tasks OnSuccessListener (obfuscated C3.c_2), for merged library code in the app that no job reaches.
package C3;

public interface c_2 {
    void m(Object result);
}
