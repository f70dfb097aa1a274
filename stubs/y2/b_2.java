// Bare declaration of a library interface of unknown origin (obfuscated y2.b_2), for merged library code in the app that no job reaches.
package y2;

public interface b_2 {
}
