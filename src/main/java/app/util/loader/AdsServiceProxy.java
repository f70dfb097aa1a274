/*
 * Client side of a binder interface that returns WrappedObject handles. Every method writes its
 * arguments into the parcel from U in one fixed order: an ObjectHandle binder, a string, an int,
 * and in one method a second binder. It then passes that parcel and a method code to Q and reads a
 * WrappedObject from the reply through WrapperStub.asWrapped. The order of the writes has to match
 * what the remote side reads.
 */
package app.util.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.X5_2;

import parcels.ParcelUtil;
import stubs.WrapperStub;
import wrappers.ObjectHandle;
import wrappers.WrappedObject;

public final class AdsServiceProxy extends X5_2 {
    public AdsServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final WrappedObject createAdLoaderWithListener(ObjectHandle wrapper, String str, int i, ObjectHandle listener) throws RemoteException {
        Parcel data = U();
        // The arguments are written in this order: wrapper binder, string, int, listener binder.
        ParcelUtil.writeBinder(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtil.writeBinder(data, listener);
        // The code passed with the parcel is 8, which is what sets this call apart from the
        // others.
        Parcel reply = Q(data, 8);
        WrappedObject result = WrapperStub.asWrapped(reply);
        return result;
    }

    public final WrappedObject getAdView(ObjectHandle wrapper, String str, int i) throws RemoteException {
        Parcel data = U();
        ParcelUtil.writeBinder(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // Same layout as createAdapterCreator below, but sent with code 4 and no listener.
        Parcel reply = Q(data, 4);
        WrappedObject result = WrapperStub.asWrapped(reply);
        return result;
    }

    public final WrappedObject createAdapterCreator(ObjectHandle wrapper, String str, int i) throws RemoteException {
        Parcel data = U();
        ParcelUtil.writeBinder(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // Sent with code 2; the reply is read the same way as in the other two methods.
        Parcel reply = Q(data, 2);
        WrappedObject result = WrapperStub.asWrapped(reply);
        return result;
    }
}
