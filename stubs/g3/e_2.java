// Stand-in for Firebase Database's component (obfuscated name; not served here), reached from
// SplashCallback.prepareSplash: it hands out a database that never answers.
package g3;

public class e_2 {
    public d_2 a(Object repoInfo) {
        return new d_2();
    }
}
