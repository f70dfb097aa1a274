package dilog;

/**
 * Koin's log levels.
 */
public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE
}
