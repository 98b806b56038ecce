// Stand-in for an obfuscated Google Mobile Ads internal class (not served here); compile-only, used by dead
// merged code in ads.client.AdErrorParcel.
package F1;

public class j_2 {
    public j_2(int code, String message, String domain, j_2 cause) {
    }
}
