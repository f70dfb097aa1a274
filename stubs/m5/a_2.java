// Bare declaration of a library internal of unknown origin (obfuscated m5.a_2), for merged library code in the app that no job reaches.
package m5;

public class a_2 {
}
