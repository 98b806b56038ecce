// Stand-in for an obfuscated AndroidX internal class (no such name in the libraries of this build);
// compile-only: SplashCallback.prepareSplash hands one to the stand-in database, which never calls it,
// and SplashCallback.commitContent builds one.
package K0;

import android.net.Uri;
import android.os.Bundle;

import M.c;

public class f implements c {
    public Object x;

    public f(Object value, int kind) {
    }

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
