// Bare declaration of a Dagger provider holder (obfuscated a4.e_2), for merged library code in the app that no job reaches.
package a4;

public class e_2 {
    public Object v;
}
