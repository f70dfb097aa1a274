// Bare declaration of a Material timepicker internal (obfuscated e_2), for merged library code in the app that no job reaches.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
