// Bare declaration of Firebase LibraryVersionComponent.VersionExtractor, for merged library code in the app that no job reaches.
package extractors;

public interface ContextVersionReader {
}
