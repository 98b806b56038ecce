// Stand-in for an obfuscated AndroidX internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.splash.SplashCallback.
package M;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class d_2 implements c {
    public ClipData x;
    public int y;

    @Override
    public void q(Uri linkUri) {
    }

    @Override
    public void e(Bundle extras) {
    }

    @Override
    public Object c() {
        return null;
    }
}
