package app.raw;

import android.os.Parcel;

/**
 * Built by TypedParcelCreator (type 4) straight from the parcel: one length-prefixed byte array.
 */
public final class RawParcelData {
    public final byte[] data;

    public RawParcelData(Parcel parcel) {
        this.data = parcel.createByteArray();
    }
}
