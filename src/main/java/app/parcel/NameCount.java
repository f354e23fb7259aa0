/*
 * Immutable name and count pair written to a Parcel as one header-framed record, with the string
 * under field id 1 and the int under field id 2. CREATOR supplies the Parcelable reading side. The
 * header position from beginHeader is what endHeader needs to close the record.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class NameCount extends BaseSafeParcelable {
    public static final Parcelable.Creator<NameCount> CREATOR = new NameCountCreator();

    public final String name;

    public final int count;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeInt(parcel, 2, this.count);
        ParcelWriter.endHeader(parcel, header);
    }

    public NameCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
