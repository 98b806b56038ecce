// Stand-in for a Glide internal class, renamed (no such name in the libraries of this build); compile-only,
// used by dead merged code in app.core.CallbackHub.
package loader;

import android.content.res.AssetManager;

public class AssetUriLoader implements ModelLoader {
    public AssetUriLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
    }
}
