// Bare declaration of Firebase Dependency, for merged library code in the app that no job reaches.
package components;

public class Requirement {
    public static Requirement of(Class type) {
        return new Requirement();
    }
}
