// Stand-in for an obfuscated Google Mobile Ads internal class (not served here): the initialization
// listener that SplashCallback.prepareSplash hands to the stand-in initializer.
package M;

public class g_2 {
}
