// Bare declaration of a Google Mobile Ads SDK internal (obfuscated R2.g_2), for merged library code in the app that no job reaches.
package R2;

public class g_2 {
    public static Object b;
}
