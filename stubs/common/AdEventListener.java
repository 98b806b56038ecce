// Stand-in for a Google Mobile Ads internal interface, renamed (not served here); compile-only, used by dead
// merged code in app.core.CallbackHub.
package common;

public interface AdEventListener {
    void onAdClicked(String adType, int version, String errorMessage, boolean isNoFill);
}
