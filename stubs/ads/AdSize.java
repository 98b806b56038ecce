// Stand-in for Google Mobile Ads' banner size (the ads SDK is not served here).
package ads;

import android.content.Context;

public final class AdSize {
    public final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The adaptive banner size for a width in dp. */
    public static AdSize getAdaptiveBannerSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
