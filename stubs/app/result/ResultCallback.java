// Bare declaration of Lottie LottieListener, for merged library code in the app that no job reaches.
package app.result;

public interface ResultCallback {
    void onResult(Object value);
}
