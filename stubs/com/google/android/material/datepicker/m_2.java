// Stand-in for an obfuscated Material Components internal class (not served here); compile-only, used by dead
// merged code in imagecrop.ui.CropClickListener.
package com.google.android.material.datepicker;

public class m_2 {
    public void R() {
    }
}
