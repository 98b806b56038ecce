// Stand-in for a Google Mobile Ads internal class, renamed (not served here); compile-only, used by dead
// merged code in ads.client.AdErrorParcel.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class AdErrorParcelCreator implements Parcelable.Creator {
    public AdErrorParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return null;
    }
}
