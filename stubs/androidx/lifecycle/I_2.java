// Bare declaration of lifecycle-process ProcessLifecycleOwner's private counters (obfuscated I_2), for merged library code in the app that no job reaches.
package androidx.lifecycle;

public class I_2 {
    public int v;
    public int w;
    public boolean x;
    public boolean y;
    public LifecycleRegistry A;
}
