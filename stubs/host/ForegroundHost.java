// Bare declaration of WorkManager SystemForegroundDispatcher's host, for merged library code in the app that no job reaches.
package host;

public class ForegroundHost {
    public ForegroundListener listener;
}
