// Bare declaration of an androidx tracing switch, for merged library code in the app that no job reaches.
package app.tracing;

public class TraceConfig {
    public static int level;
}
