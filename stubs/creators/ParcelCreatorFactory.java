// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.parcel.StringTriplet.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreatorFactory implements Parcelable.Creator {
    public ParcelCreatorFactory(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    /**
     * Returns null, where Parcelable.Creator requires an array of the given size.
     */
    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
