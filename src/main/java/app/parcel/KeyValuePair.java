/*
 * Immutable string pair that writes itself into a Parcel as one header-framed record, with the key
 * under field id 1 and the value under field id 2. CREATOR is the Parcelable entry point for
 * rebuilding it. endHeader takes the position from beginHeader to close the record.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class KeyValuePair extends BaseSafeParcelable {
    public static final Parcelable.Creator<KeyValuePair> CREATOR = new KeyValuePairCreator();

    public final String key;

    public final String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.value);
        ParcelWriter.endHeader(parcel, header);
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
