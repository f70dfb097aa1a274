// Bare declaration of Glide HttpGlideUrlLoader (obfuscated E1.a_2), for merged library code in the app that no job reaches.
package E1;

import D1.r_2;

import app.version.Dispatcher;

public class a_2 implements r_2 {
    public a_2(Dispatcher cache) {
    }
}
