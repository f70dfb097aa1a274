// Bare declaration of Play services IObjectWrapper.Stub, for merged library code in the app that no job reaches.
package stubs;

import android.os.Parcel;

import wrappers.WrappedObject;

public class WrapperStub {
    public static WrappedObject asWrapped(Parcel parcel) {
        return null;
    }
}
