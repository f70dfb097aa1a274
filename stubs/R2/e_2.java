// Bare declaration of a Google Mobile Ads SDK digest helper (obfuscated R2.e_2), for merged library code in the app that no job reaches.
package R2;

public class e_2 {
    public static String d(String value, String algorithm) {
        return null;
    }
}
