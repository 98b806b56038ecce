// Stand-in for Google Mobile Ads' ad request (the ads SDK is not served here).
package ads;

import adrequest.AdRequestBuilder;

public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
