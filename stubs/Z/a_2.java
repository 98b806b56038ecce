// Stand-in for an obfuscated AndroidX internal class (no such name in the libraries of this build);
// compile-only, used by imagecrop.ui.CropFragment.u (its fragment strict-mode report before
// setRetainInstance).
package Z;

public class a_2 {
    public a_2(Object fragment, String message) {
    }
}
