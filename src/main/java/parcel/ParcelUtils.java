/*
 * Holds one static int that can be changed and is shared process-wide. The class cannot be
 * instantiated.
 */
package parcel;

public final class ParcelUtils {

    public static int flag;

    private ParcelUtils() {
    }
}
