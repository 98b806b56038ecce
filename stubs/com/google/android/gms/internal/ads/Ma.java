// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in app.webbridge.RunnableTask.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adbridge.WebViewConfig;

public class Ma {
    public AdWebView w;

    public Ma(Context context, WebViewConfig config) {
    }

    public static void r(Object task) {
    }

    public void s(String path, Object handler) {
    }

    public static class AdWebView {
        public AdWebViewClient O() {
            return null;
        }
    }

    public static class AdWebViewClient {
        public Object D;
    }
}
