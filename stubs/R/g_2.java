// Stand-in for an obfuscated AndroidX internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.splash.SplashCallback.
package R;

import android.content.ClipDescription;
import android.net.Uri;

public class g_2 {
    public Object b() {
        return null;
    }

    public Uri c() {
        return null;
    }

    public void d() {
    }

    public Uri e() {
        return null;
    }

    public ClipDescription getDescription() {
        return null;
    }
}
