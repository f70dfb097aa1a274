// Bare declaration of a Dagger provider holder (obfuscated e5.c_2), for merged library code in the app that no job reaches.
package e5;

public class c_2 {
    public Object v;
}
