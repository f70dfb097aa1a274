// Bare declaration of Dagger/javax Provider (obfuscated e5.b_2), for merged library code in the app that no job reaches.
package e5;

public interface b_2 {
    Object get();
}
