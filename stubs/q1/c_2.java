// Bare declaration of an appcompat Toolbar menu listener (obfuscated q1.c_2), for merged library code in the app that no job reaches.
package q1;

public class c_2 {
    public Object w;
}
