// Bare declaration of Glide Resource, for merged library code in the app that no job reaches.
package resources;

public interface RecyclableResource {
    void release();
}
