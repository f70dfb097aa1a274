// Bare declaration of androidx.core FontsContractCompat.FontInfo, for merged library code in the app that no job reaches.
package app.fontinfo;

import android.net.Uri;

public class FontInfo {
    public int resultCode;
    public Uri uri;
}
