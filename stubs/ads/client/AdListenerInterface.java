// Stand-in for a Google Mobile Ads internal interface, renamed (not served here); compile-only, used by dead
// merged code in ads.client.AdListenerProxy.
package ads.client;

public interface AdListenerInterface {
    // sendAdError(AdErrorParcel) is left out on purpose: naming AdErrorParcel here makes the Maven
    // build compile the excluded AdErrorParcel.java (via the source path), which still fails on w1.*.
    void onAdShown();
}
