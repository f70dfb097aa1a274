// Bare declaration of a library interface of unknown origin (obfuscated f2.b_2), for merged library code in the app that no job reaches.
package f2;

public interface b_2 {
}
