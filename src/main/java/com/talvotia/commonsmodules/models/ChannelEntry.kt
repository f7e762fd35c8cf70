/*
 * Holds one channel entry of four fields and lets it travel through an Android Parcel:
 * writeToParcel writes the fields in a fixed order, and ChannelEntryCreator reads them back in
 * that same order to rebuild the object.
 */
package com.talvotia.commonsmodules.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.talvotia.commonsmodules.api.response.Logo

class ChannelEntry(
    var chaine_id: String,
    var title: String,
    var image: Logo,
    var isPlaylist: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The write order here must match the read order in createFromParcel, since swapping two
        // lines would put values into the wrong fields.
        dest.writeString(chaine_id)
        dest.writeString(title)
        dest.writeParcelable(image, flags)
        dest.writeString(isPlaylist)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ChannelEntry> = ChannelEntryCreator()
    }

    class ChannelEntryCreator() : Creator<ChannelEntry> {
        override fun createFromParcel(parcel: Parcel): ChannelEntry {
            return ChannelEntry(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(ChannelEntry::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChannelEntry?> {
            return arrayOfNulls<ChannelEntry>(size)
        }
    }
}
