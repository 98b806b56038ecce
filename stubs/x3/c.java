// Stand-in for an obfuscated Firebase internal class (not served here); compile-only, used by dead merged
// code in app.splash.SplashCallback.
package x3;

import android.content.Context;

import java.util.concurrent.Executor;

public class c {
    public c(Context context, Object persistenceKey, Object a, Object b, Executor executor) {
    }
}
