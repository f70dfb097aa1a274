// Bare declaration of a Koin Android component owner (ComponentCallbacks), for merged library code in the app that no job reaches.
package ui;

public interface ScreenHost {
}
