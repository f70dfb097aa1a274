// Bare declaration of Play services IObjectWrapper, for merged library code in the app that no job reaches.
package wrappers;

public interface ObjectHandle {
}
