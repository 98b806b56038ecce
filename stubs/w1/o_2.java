// Stand-in for Google Mobile Ads' response info (the ads SDK is not served here); compile-only,
// used by dead merged code in ads.client.AdErrorParcel.
package w1;

public class o_2 {
    public o_2(ads.client.AdResponseInfo info) {
    }
}
