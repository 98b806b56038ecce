// Stand-in for a Google Play services client / sign-in internal class, renamed (not served here);
// compile-only, used by dead merged code in app.core.CallbackHub.
package client;

import android.os.Parcel;

public class RequestParcel {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
