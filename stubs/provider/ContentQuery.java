// Stand-in for an AndroidX internal interface, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
