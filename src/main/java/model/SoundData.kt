package model

import android.os.Parcel
import android.os.Parcelable

/**
 * The sound DetailSoundActivity shows, passed in its "data_sound" extra: raw clip, title string and
 * icon drawable, all resource ids.
 */
data class SoundData(val rawRes: Int, val titleRes: Int, val iconRes: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rawRes)
        dest.writeInt(titleRes)
        dest.writeInt(iconRes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoundData> {
            override fun createFromParcel(source: Parcel) = SoundData(source.readInt(), source.readInt(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<SoundData>(size)
        }
    }
}
