// Stand-in for a Glide internal interface, renamed (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher createDataFetcher(Uri uri);
}
