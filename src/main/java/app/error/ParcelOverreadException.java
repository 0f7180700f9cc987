package app.error;

import android.os.Parcel;

/**
 * Thrown when a tagged-field object does not end where its header says it does.
 */
public final class ParcelOverreadException extends RuntimeException {

    public ParcelOverreadException(String message, Parcel parcel) {
        super(message + " (parcel pos=" + parcel.dataPosition() + " size=" + parcel.dataSize() + ")");
    }
}
