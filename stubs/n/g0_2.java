// Bare declaration of an appcompat interface (obfuscated n.g0_2), for merged library code in the app that no job reaches.
package n;

public interface g0_2 {
}
