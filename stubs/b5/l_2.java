// Bare declaration of a Firebase datatransport internal (obfuscated b5.l_2), for merged library code in the app that no job reaches.
package b5;

public class l_2 {
    public l_2(O4.b_2 value) {
    }
}
