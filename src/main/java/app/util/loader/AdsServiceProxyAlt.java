/*
 * Second binder client in the same style as AdsServiceProxy. Both of its methods write a wrapper
 * binder, a string, an int and a listener binder in that order, pass the parcel to Q with their
 * own code, and read a WrappedObject from the reply.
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

public final class AdsServiceProxyAlt extends X5_2 {
    public AdsServiceProxyAlt(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final WrappedObject createAdLoader(ObjectHandle wrapper, String str, int i, ObjectHandle listener) throws RemoteException {
        Parcel data = U();
        ParcelUtil.writeBinder(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtil.writeBinder(data, listener);
        // The parcel layout is the same as in the method below; only the code differs, 3 here and
        // 2 there.
        Parcel reply = Q(data, 3);
        WrappedObject result = WrapperStub.asWrapped(reply);
        return result;
    }

    public final WrappedObject createAdapterWithListener(ObjectHandle wrapper, String str, int i, ObjectHandle listener) throws RemoteException {
        Parcel data = U();
        ParcelUtil.writeBinder(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelUtil.writeBinder(data, listener);
        // Code 2 here is a separate value from code 2 in AdsServiceProxy, since each proxy is
        // built with its own binder and descriptor.
        Parcel reply = Q(data, 2);
        WrappedObject result = WrapperStub.asWrapped(reply);
        return result;
    }
}
