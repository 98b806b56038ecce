/*
 * Carries an ad error across a binder as a parcel and turns it into the library's error objects.
 * The constructor fills five fields, and writeToParcel writes them under ids 1 to 5 between the
 * header calls A and D. toAdError and toResponseInfo copy code, message and domain into new
 * objects. They bring along only the direct cause, and toResponseInfo also adds the response info
 * reached through the binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable ad error.
 */
public final class AdErrorParcel extends a2.a_2 {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator(2);

    /**
     * The error code.
     */
    public final int code;

    /**
     * The error message.
     */
    public final String message;

    /**
     * The error domain.
     */
    public final String domain;

    /**
     * The preceding error, or null.
     */
    public AdErrorParcel cause;

    /**
     * Binder of the response info, or null.
     */
    public IBinder binder;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    /**
     * @return an ad error representing this object.
     */
    public final F1.j_2 toAdError() {
        // Only one level of cause is kept, because the cause is rebuilt with a null cause of its
        // own. For a chain A→B→C the result is A with cause B, and nothing past B.
        AdErrorParcel adErrorParcel = this.cause;
        F1.j_2 causeError = null;
        if (adErrorParcel != null) {
            causeError = new F1.j_2(adErrorParcel.code, adErrorParcel.message, adErrorParcel.domain, null);
        }
        return new F1.j_2(this.code, this.message, this.domain, causeError);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by A is passed to D at the end, so every field write has to stay
        // between these two calls.
        int headerStart = B4.b_2.A(parcel, 20293);
        B4.b_2.G(parcel, 1, 4);
        parcel.writeInt(this.code);
        B4.b_2.v(parcel, 2, this.message);
        B4.b_2.v(parcel, 3, this.domain);
        B4.b_2.u(parcel, 4, this.cause, flags);
        B4.b_2.s(parcel, 5, this.binder);
        B4.b_2.D(parcel, headerStart);
    }

    /**
     * @return this error together with its response info.
     */
    public final w1.j_2 toResponseInfo() {
        F1.j_2 causeError;
        AdErrorParcel adErrorParcel = this.cause;
        if (adErrorParcel == null) {
            causeError = null;
        } else {
            causeError = new F1.j_2(adErrorParcel.code, adErrorParcel.message, adErrorParcel.domain, null);
        }
        IBinder iBinder = this.binder;
        w1.o_2 responseInfo = null;
        AdResponseInfo adResponseInfo;
        if (iBinder == null) {
            adResponseInfo = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process.
            // Otherwise the result is not an AdResponseInfo, and the binder is wrapped in
            // AdResponseInfoProxy so that calls go through it.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            adResponseInfo = localInterface instanceof AdResponseInfo ? (AdResponseInfo) localInterface : new AdResponseInfoProxy(iBinder);
        }
        // A null binder gives a null response info, not an empty one.
        if (adResponseInfo != null) {
            responseInfo = new w1.o_2(adResponseInfo);
        }
        return new w1.j_2(this.code, this.message, this.domain, causeError, responseInfo);
    }
}
