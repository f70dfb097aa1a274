// Bare declaration of a Play services Tasks internal holder (obfuscated S0.l_2), for merged library code in the app that no job reaches.
package S0;

public class l_2 {
    public Object w;
}
