// Bare declaration of a library internal of unknown origin (obfuscated t4.c_2), for merged library code in the app that no job reaches.
package t4;

public class c_2 {
    public void c(Object listener) {
    }
}
