// Stand-in for a Google Play services SafeParcel writer, renamed (not served here); compile-only,
// used by dead merged code in app.parcel.StringTriplet.
package app.splash;

import android.os.Parcel;

public class ParcelWriter {
    public static int beginObjectHeader(Parcel parcel, int header) {
        return 0;
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
    }

    public static void writeString(Parcel parcel, int id, String value) {
    }
}
