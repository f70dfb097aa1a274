// Bare declaration of Lottie LottieResult, for merged library code in the app that no job reaches.
package app.result;

public class FontResult {
    public Object value;
    public Throwable exception;
}
