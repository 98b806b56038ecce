/*
 * Receives IAdListener binder transactions and turns each one into the matching AdListener
 * callback, which subclasses implement.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.b6;
import com.google.android.gms.internal.ads.c6;

/**
 * AdListener Stub
 */
public abstract class AdListenerStub extends b6 implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override // com.google.android.gms.internal.ads.b6
    public final boolean W3(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                int readInt = parcel.readInt();
                c6.b(parcel);
                onAdFailedToLoad(readInt);
                break;
            case 3:
                // Code 3 is acknowledged with an empty reply but calls no callback.
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdClosed();
                break;
            case 6:
                onAdShown();
                break;
            case 7:
                onAdOpened();
                break;
            case 8:
                // The error is read with AdErrorParcel.CREATOR before c6.b runs.
                AdErrorParcel adErrorParcel = (AdErrorParcel) c6.a(parcel, AdErrorParcel.CREATOR);
                c6.b(parcel);
                onAdFailedToShow(adErrorParcel);
                break;
            case 9:
                onAdSwipeGesture();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
