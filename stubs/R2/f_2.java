// Bare declaration of a Google Mobile Ads SDK timing listener (obfuscated R2.f_2), for merged library code in the app that no job reaches.
package R2;

public interface f_2 {
    void c(int eventType, long startTime);

    void d(int eventType, long startTime, String detail);
}
