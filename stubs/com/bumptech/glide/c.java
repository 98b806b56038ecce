// Stand-in for an obfuscated Glide internal class (no such name in the libraries of this build);
// compile-only, used by dead merged code in app.core.CallbackHub.
package com.bumptech.glide;

public class c {
    public static void d(Object value, String message) {
    }
}
