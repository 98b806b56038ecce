/*
 * Declares the ad lifecycle callbacks that AdListenerStub calls, one method per event, when binder
 * transactions come in.
 */
package ads.client;

import android.os.IInterface;

/**
 * Callbacks of the IAdListener binder interface.
 */
public interface AdListener extends IInterface {

    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdImpression();

    void onAdFailedToShow(AdErrorParcel adErrorParcel);

    void onAdOpened();

    void onAdClosed();

    void onAdShown();

    void onAdClicked();

    void onAdSwipeGesture();
}
