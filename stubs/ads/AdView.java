// Stand-in for Google Mobile Ads' banner view (the ads SDK is not served here). It shows nothing
// and never loads an ad, so each banner container stays empty.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The request is ignored; the Mobile Ads AdView fetches a banner with it.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
