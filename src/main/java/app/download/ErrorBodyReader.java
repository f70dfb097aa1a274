/*
 * Turns a failed HTTP response into a readable message. readErrorBody checks the status class, and
 * for anything outside 2xx builds a header line with the URL and status, followed by every line of
 * the error stream. close disconnects the wrapped connection, so a caller reads the body first and
 * closes afterwards, for example in try-with-resources.
 */
package app.download;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.ErrorLogger;

public final class ErrorBodyReader implements Closeable {
    public final HttpURLConnection connection;

    public ErrorBodyReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** Returns null for a 2xx response, otherwise a message that contains the error body. */
    public final String readErrorBody() {
        boolean isSuccessful = false;
        try {
            // Integer division maps the status to its class: 204 / 100 is 2 and counts as success,
            // while 404 / 100 is 4 and does not. If reading the code throws, the flag stays false
            // and the error path runs.
            isSuccessful = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
        }
        if (isSuccessful) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch " + this.connection.getURL() + ". Failed with " + this.connection.getResponseCode() + "\n");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.connection.getErrorStream()));
            StringBuilder body = new StringBuilder();
            try {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    body.append(line);
                    // readLine strips line endings, so a newline is added back after each line,
                    // and a non-empty body always ends with one.
                    body.append('\n');
                }
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
                throw th;
            }
            try {
                bufferedReader.close();
            } catch (Exception ignored) {
            }
            return sb.append(body.toString()).toString();
        } catch (IOException e) {
            ErrorLogger.logError("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
