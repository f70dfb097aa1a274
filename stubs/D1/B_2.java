// Bare declaration of a Glide loader factory holder (obfuscated D1.B_2), for merged library code in the app that no job reaches.
package D1;

public class B_2 {
    public static final B_2 b = new B_2();
}
