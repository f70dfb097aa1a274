// Bare declaration of a Google Mobile Ads SDK internal (obfuscated P2.d_2), for merged library code in the app that no job reaches.
package P2;

import com.google.android.gms.internal.ads.af;

public class d_2 {
    public af y;
}
