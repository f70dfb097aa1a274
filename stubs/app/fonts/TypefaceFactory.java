// Bare declaration of androidx.core TypefaceCompatBaseImpl, for merged library code in the app that no job reaches.
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import app.fontinfo.FontInfo;

public class TypefaceFactory {
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        return null;
    }
}
