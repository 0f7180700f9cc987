// Stand-in for Play services' parcel reader: a(..) reads a parcelable written after a presence flag.
package b4;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 {
    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
