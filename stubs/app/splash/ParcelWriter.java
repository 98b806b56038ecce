// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.parcel.StringTriplet; BackgroundPhotoActivity.onResume (live)
// reads only ParcelWriter.class.getPackage().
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
