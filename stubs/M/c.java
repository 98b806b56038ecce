// Stand-in for an obfuscated AndroidX internal interface (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.splash.SplashCallback.
package M;

import android.net.Uri;
import android.os.Bundle;

public interface c {
    void q(Uri linkUri);

    void e(Bundle extras);

    Object c();
}
