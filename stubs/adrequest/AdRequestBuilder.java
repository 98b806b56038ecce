// Stand-in for Google Mobile Ads' ad request builder (the ads SDK is not served here).
package adrequest;

public final class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
