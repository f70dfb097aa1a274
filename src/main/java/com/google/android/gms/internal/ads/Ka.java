package com.google.android.gms.internal.ads;

/**
 * Koin's "application already started" error.
 */
public final class Ka extends RuntimeException {
    public Ka(String message) {
        super(message);
    }
}
