// Bare declaration of Firebase Component.Builder (obfuscated en), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

import components.ComponentSpec;
import components.Requirement;

public class en {
    public int c;
    public Object f;

    public en a(Requirement requirement) {
        return this;
    }

    public ComponentSpec b() {
        return new ComponentSpec();
    }
}
