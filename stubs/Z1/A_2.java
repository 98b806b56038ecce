// Stand-in for a Firebase/Play services internal precondition helper (not served here);
// compile-only, used by SplashCallback.prepareSplash's database lookup.
package Z1;

public final class A_2 {
    private A_2() {
    }

    /**
     * Returns null unchecked, while Preconditions.checkNotNull throws NullPointerException.
     */
    public static Object i(Object reference, String message) {
        return reference;
    }
}
