// Stand-in for the User Messaging Platform's consent information (obfuscated name; the consent SDK
// is not served here). No consent form is ever needed: a() (may ads be requested) is true, and b()
// (are privacy options required) false. No ad is served either way.
package l2;

public class S_2 {
    public g_2 a;

    public boolean a() {
        return true;
    }

    public boolean b() {
        return false;
    }
}
