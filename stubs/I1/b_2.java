// Stand-in for Google Mobile Ads' interstitial load callback (the ads SDK is not served here):
// b is the failure, c the loaded ad.
package I1;

import w1.j_2;

public abstract class b_2 {
    public void b(j_2 loadAdError) {
    }

    public void c(Object ad) {
    }
}
