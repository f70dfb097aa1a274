// Bare declaration of an appcompat MenuBuilder.Callback implementation (obfuscated q1.d_2), for merged library code in the app that no job reaches.
package q1;

import m.l_2;

public class d_2 {
    public void i(l_2 menu) {
    }
}
