/*
 * Pairs each download format with its file extension, and toString yields that extension, such as
 * ".zip".
 */
package app.download;

public enum FileFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileFormat(String str) {
        this.extension = str;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
