// Stand-in for Firebase Database's URL parser (obfuscated name; not served here), reached from
// SplashCallback.prepareSplash: the whole URL is the repo, with an empty path.
package o3;

public class i_2 {
    /**
     * Never validates the URL; Firebase's parser throws on malformed ones.
     */
    public static f d(String url) {
        f parsed = new f();
        parsed.a = url;
        parsed.b = "";
        return parsed;
    }
}
