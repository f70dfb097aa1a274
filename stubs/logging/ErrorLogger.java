// Bare declaration of Lottie Logger, for merged library code in the app that no job reaches.
package logging;

public class ErrorLogger {
    public static void logError(String message, Throwable throwable) {
    }
}
