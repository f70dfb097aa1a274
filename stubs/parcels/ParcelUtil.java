// Bare declaration of Play services' parcel helper, for merged library code in the app that no job reaches.
package parcels;

import android.os.Parcel;

import wrappers.ObjectHandle;

public class ParcelUtil {
    public static void writeBinder(Parcel parcel, ObjectHandle handle) {
    }
}
