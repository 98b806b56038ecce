// Stand-in for Google Mobile Ads' initializer (obfuscated name; the ads SDK is not served here). It is
// reached from SplashCallback.prepareSplash; initializing does nothing, since no ad is ever served.
package D1;

import android.content.Context;

import M.g_2;

public class N0 {
    private static final N0 INSTANCE = new N0();

    public static N0 e() {
        return INSTANCE;
    }

    /**
     * The listener is never called here, while MobileAds.initialize reports completion to it.
     */
    public void f(Context context, g_2 listener) {
    }
}
