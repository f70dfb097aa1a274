// Bare declaration of Play services IObjectWrapper (result side), for merged library code in the app that no job reaches.
package wrappers;

public interface WrappedObject {
}
