// Stand-in for an obfuscated Material Components internal class (not served here); compile-only, used by dead
// merged code in imagecrop.ui.CropClickListener.
package Q2;

import android.widget.EditText;

public class w_2 {
    public EditText f;

    public void q() {
    }
}
