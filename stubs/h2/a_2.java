// Bare declaration of a library interface of unknown origin (obfuscated h2.a_2), for merged library code in the app that no job reaches.
package h2;

public interface a_2 {
    void x();
}
