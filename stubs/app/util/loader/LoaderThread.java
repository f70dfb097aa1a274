// Bare declaration of Play services DynamiteLoaderV2's GmsDynamite thread, for merged library code in the app that no job reaches.
package app.util.loader;

public class LoaderThread extends Thread {
    public LoaderThread(ThreadGroup group, String name) {
        super(group, name);
    }
}
