// Stand-in for a Google Mobile Ads internal interface, renamed (not served here); compile-only, used by dead
// merged code in ads.client.AdListenerProxy.
package ads.client;

public interface AdListenerInterface {
    void sendAdError(AdErrorParcel adErrorParcel);

    void onAdShown();
}
