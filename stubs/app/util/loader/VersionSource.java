// Bare declaration of Play services DynamiteModule.VersionPolicy.IVersions, for merged library code in the app that no job reaches.
package app.util.loader;

public interface VersionSource {
}
