// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in ads.client.AdErrorParcel.
package B4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class b_2 {
    public static int A(Parcel parcel, int header) {
        return 0;
    }

    public static void D(Parcel parcel, int start) {
    }

    public static void G(Parcel parcel, int id, int size) {
    }

    public static void s(Parcel parcel, int id, IBinder binder) {
    }

    public static void u(Parcel parcel, int id, Parcelable value, int flags) {
    }

    public static void v(Parcel parcel, int id, String value) {
    }
}
