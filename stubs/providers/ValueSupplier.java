// Bare declaration of a Dagger/javax Provider, for merged library code in the app that no job reaches.
package providers;

public interface ValueSupplier {
    Object get();
}
