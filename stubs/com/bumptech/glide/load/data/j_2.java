// Stand-in for an obfuscated Glide internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class j_2 implements DataFetcher {
    public j_2(AssetManager assets, String path, int kind) {
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class getDataClass() {
        return null;
    }

    @Override
    public DataSource getDataSource() {
        return null;
    }
}
