// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

public class lg {
    public Context w;
    public Source y;
    public Lookup z;

    public static class Source {
        public Slot a;
    }

    public static class Slot {
        public Object z;
    }

    public static class Lookup {
        public Fo a(String className, JSONObject settings) {
            return null;
        }
    }
}
