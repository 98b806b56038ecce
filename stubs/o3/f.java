// Stand-in for Firebase Database's parsed URL (obfuscated name; not served here): the repo URL (a) and
// path (b) that o3.i_2.d returns, reached from SplashCallback.prepareSplash.
package o3;

public class f {
    public Object a;
    public String b;
}
