/*
 * Holds three strings and writes them into a Parcel as fields 1, 2 and 3 inside one object header.
 */
package app.parcel;

import creators.ParcelCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import app.splash.ParcelWriter;

public final class StringTriplet extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<StringTriplet> CREATOR = new ParcelCreatorFactory(4);
    public final String first;
    public final String second;
    public final String third;

    public StringTriplet(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position from beginObjectHeader must be passed to finishObjectHeader after
        // every field is written; the field numbers fix where each string sits in the written
        // layout.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
