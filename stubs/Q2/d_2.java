// Stand-in for an obfuscated Material Components internal class (not served here); compile-only, used by dead
// merged code in imagecrop.ui.CropClickListener.
package Q2;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
