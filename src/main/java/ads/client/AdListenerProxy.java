/*
 * Sends ad events from the calling side as binder transactions. sendAdError adds the error to the
 * parcel from Y() through c6.c and passes it to K2 under code 2. onAdShown sends code 1 with
 * nothing added.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.a6;
import com.google.android.gms.internal.ads.c6;

/**
 * Binder proxy for {@link AdListenerInterface}.
 */
public final class AdListenerProxy extends a6 implements AdListenerInterface {
    @Override // ads.client.AdListenerInterface
    public final void sendAdError(AdErrorParcel adErrorParcel) {
        Parcel data = Y();
        c6.c(data, adErrorParcel);
        K2(data, 2);
    }

    @Override // ads.client.AdListenerInterface
    public final void onAdShown() {
        K2(Y(), 1);
    }

    public AdListenerProxy(IBinder iBinder, String str, int flag) {
        super(iBinder, str, flag);
    }
}
