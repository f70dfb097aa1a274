// Bare declaration of Play services' binder proxy base (obfuscated X5_2), for merged library code in the app that no job reaches.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class X5_2 {
    public X5_2(IBinder binder, String descriptor, int kind) {
    }

    public Parcel U() {
        return Parcel.obtain();
    }

    public Parcel Q(Parcel data, int code) throws RemoteException {
        return data;
    }
}
