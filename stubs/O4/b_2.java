// Bare declaration of a Firebase datatransport internal (obfuscated O4.b_2), for merged library code in the app that no job reaches.
package O4;

public class b_2 {
}
