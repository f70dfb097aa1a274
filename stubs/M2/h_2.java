// Bare declaration of a Google Mobile Ads SDK timing internal (obfuscated M2.h_2), for merged library code in the app that no job reaches.
package M2;

public class h_2 {
    public h_2 C;

    public void i(int eventType, long duration) {
    }

    public void j(int eventType, long duration, Object a, Object b, String detail) {
    }
}
