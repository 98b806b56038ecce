// Stand-in for Google Mobile Ads' ad listener (the ads SDK is not served here); every callback
// does nothing.
package w1;

/**
 * Declares no callbacks, unlike the SDK's AdListener, which has empty overridable ones.
 */
public abstract class b_2 {
}
