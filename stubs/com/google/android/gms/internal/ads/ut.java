// Bare declaration of a Google Mobile Ads SDK JSON writer callback (obfuscated ut), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface ut {
    void f(JsonWriter jsonWriter) throws IOException;
}
