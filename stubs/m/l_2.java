// Bare declaration of appcompat MenuBuilder (obfuscated m.l_2), for merged library code in the app that no job reaches.
package m;

public class l_2 {
}
