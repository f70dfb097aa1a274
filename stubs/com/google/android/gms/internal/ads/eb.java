// Bare declaration of a Google Mobile Ads SDK remote listener (obfuscated eb, AdEventCallback kind 1), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class eb {
    public void a() throws RemoteException {
    }

    public void c() throws RemoteException {
    }
}
