// Bare declaration of lifecycle LifecycleRegistry (obfuscated w_2), for merged library code in the app that no job reaches.
package androidx.lifecycle;

public class w_2 {
    public void d(m_2 event) {
    }
}
