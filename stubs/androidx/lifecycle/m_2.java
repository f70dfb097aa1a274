// Bare declaration of lifecycle Lifecycle.Event (obfuscated m_2), for merged library code in the app that no job reaches.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
