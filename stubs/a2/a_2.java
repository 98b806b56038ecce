// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in ads.client.AdErrorParcel.
package a2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
