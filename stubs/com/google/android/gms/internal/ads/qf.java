// Bare declaration of a Google Mobile Ads SDK close listener (obfuscated qf), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

public interface qf {
    void h(String closeType, int categoryId, String categoryName, boolean isSettingEnabled);
}
