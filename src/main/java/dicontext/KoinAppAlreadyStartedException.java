package dicontext;

/**
 * Koin's "application already started" error.
 */
public final class KoinAppAlreadyStartedException extends RuntimeException {
    public KoinAppAlreadyStartedException(String message) {
        super(message);
    }
}
