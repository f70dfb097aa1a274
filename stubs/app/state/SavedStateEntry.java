// Bare declaration of a saved-state restore entry (origin not identified), for merged library code in the app that no job reaches.
package app.state;

public class SavedStateEntry {
    public Holder holder;
    public Object savedState;

    public static class Holder {
        public Manager manager;
    }

    public static class Manager {
        public void restoreState(Object state) {
        }
    }
}
