// Stand-in for the Material Components class of this name, with the obfuscated member names the code uses
// (Material Components is not in this build); compile-only, used by dead merged code in work.TaskRunnable.
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public EndLayout y;

    public static class EndLayout {
        public View C;
    }
}
