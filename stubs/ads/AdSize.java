// Stand-in for Google Mobile Ads' banner size (the ads SDK is not served here).
package ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    /** The adaptive banner size for a width in dp. */
    public static AdSize getAdaptiveBannerSize(Context context, int widthDp) {
        // Ignores widthDp, while Mobile Ads derives the banner height from it.
        return new AdSize();
    }
}
