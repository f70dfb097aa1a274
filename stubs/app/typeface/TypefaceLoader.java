// Bare declaration of androidx.core TypefaceCompat's implementation holder, for merged library code in the app that no job reaches.
package app.typeface;

import app.fonts.TypefaceFactory;

public class TypefaceLoader {
    public static TypefaceFactory impl;
}
