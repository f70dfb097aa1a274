// Bare declaration of a Kotlin StringBuilder helper (obfuscated s0.a_2), for merged library code in the app that no job reaches.
package s0;

public class a_2 {
    public static String n(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
