// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdSize: i = BANNER (320x50), k = INVALID, d = the anchored-adaptive flag.
package admob;

public class AdSize {
    public static final AdSize i = new AdSize(320, 50);
    public static final AdSize k = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
