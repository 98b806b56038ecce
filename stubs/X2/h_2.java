// Stand-in for FirebaseApp (obfuscated name; Firebase is not served here), reached from
// SplashCallback.prepareSplash and SplashCallback.g. Its options name a database that is never
// contacted.
package X2;

import android.content.Context;

import J.d_2;

public class h_2 {
    private static h_2 instance;

    public Options c_2 = new Options();
    public d_2 d = new Components();

    public static void f(Context context) {
        if (instance == null) {
            instance = new h_2();
        }
    }

    /**
     * Returns null until f has run, while FirebaseApp.getInstance throws IllegalStateException.
     */
    public static h_2 c() {
        return instance;
    }

    public void b() {
    }

    public Object d() {
        return null;
    }

    public static class Options {
        /** The database URL; .invalid, since the stand-in database answers nothing. */
        public String c_2 = "https://stand-in-database.invalid";
        public String g;
    }

    /** The app's components: only the database component is asked for. */
    private static final class Components implements d_2 {
        @Override
        public Object a(Class type) {
            return new g3.e_2();
        }

        @Override
        public Object d(Class type) {
            return null;
        }

        @Override
        public Object h(e3.r_2 qualified) {
            return null;
        }

        @Override
        public Object z(Class type) {
            return null;
        }
    }
}
