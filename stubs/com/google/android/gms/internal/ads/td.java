// Bare declaration of emoji2 MetadataRepo (filed under an ads package as td), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public class td {
    public td(Typeface typeface, Object metadataList) {
    }
}
