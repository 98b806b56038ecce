// Stand-in for FirebaseDatabase (obfuscated name; not served here), reached from
// SplashCallback.prepareSplash. Listeners are accepted and never called: no ad ids arrive.
package g3;

public class d_2 {
    public Reference a() {
        return new Reference();
    }

    public static class Reference {
        public void a(Object listener) {
        }
    }
}
