/*
 * Adapts a Function1 to a LiveData Observer so that each value passed to onChanged goes to the
 * wrapped callback. The mode selects how the delegate is typed: mode 0 calls it as a plain
 * Function1, and any other mode first casts it to KoinStartCallback. equals and hashCode both rest
 * on the delegate, so two wrappers around the same callback compare equal and hash alike.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverDelegate implements Observer {
    public final int mode;
    public final Function1 delegate;

    public ObserverDelegate(Function1 unaryCallback, int i) {
        this.mode = i;
        this.delegate = unaryCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // Passes the observed value through unchanged.
                this.delegate.invoke(obj);
                return;
            default:
                ((KoinStartCallback) this.delegate).invoke(obj);
                return;
        }
    }

    public final Function1 getDelegate() {
        switch (this.mode) {
            case 0:
                return this.delegate;
            default:
                return (KoinStartCallback) this.delegate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.mode) {
            case 0:
                // Equality is decided by the delegates alone, so the modes of the two wrappers are
                // not compared.
                if ((obj instanceof Observer) && (obj instanceof ObserverDelegate)) {
                    return this.delegate.equals(((ObserverDelegate) obj).getDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof ObserverDelegate)) {
                    return ((KoinStartCallback) this.delegate).equals(((ObserverDelegate) obj).getDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0:
                // Matches equals, which also compares only the delegate.
                return this.delegate.hashCode();
            default:
                return ((KoinStartCallback) this.delegate).hashCode();
        }
    }
}
