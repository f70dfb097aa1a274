/*
 * Immutable value that pairs a library name with a version string and compares instances on both
 * fields. The constructor requires a non-null version.
 */
package app.version;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            // A null version fails at construction, not later in equals or hashCode.
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Objects of any other class are never equal; both fields must match.
            if (object instanceof LibraryVersion) {
                LibraryVersion libraryVersion = (LibraryVersion) object;
                String otherName = libraryVersion.libraryName;
                if (this.libraryName.equals(otherName) && this.version.equals(libraryVersion.version)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.libraryName.hashCode();
        int i = 1000003;
        // Mixes the two hashes with the prime 1000003; the int multiplication wraps on overflow.
        int result = ((hashCode ^ 1000003) * i) ^ this.version.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=");
        String str = this.version;
        // For name core and version 2, the builder holds LibraryVersion{libraryName=core, version=
        // and the helper receives the version and the closing brace.
        return s0.a_2.n(builder, str, "}");
    }
}
