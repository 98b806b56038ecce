// Stand-in for an obfuscated Glide internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub. Does nothing, as a_2 does.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 extends a_2 {
    public j_2(AssetManager assets, String path, int kind) {
        super(null, null, kind);
    }
}
