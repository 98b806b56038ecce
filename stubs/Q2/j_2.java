// Stand-in for an obfuscated Material Components internal class (not served here); compile-only, used by dead
// merged code in imagecrop.ui.CropClickListener.
package Q2;

public class j_2 {
    public void u() {
    }
}
