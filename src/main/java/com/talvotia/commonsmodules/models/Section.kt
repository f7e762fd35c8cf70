/*
 * Holds one section with an optional id, a slug, a title and a position, and moves it through an
 * Android Parcel with its fields written and read in the same order.
 */
package com.talvotia.commonsmodules.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class Section(
    var id: Long? = 0,
    var slug: String,
    var title: String,
    var position: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // A null id is written as a lone 0, and any other id as 1 followed by the long; the reader
        // checks this flag before reading a long, so null survives the round trip.
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(slug)
        dest.writeString(title)
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<Section> = SectionCreator()
    }

    class SectionCreator() : Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls<Section>(size)
        }
    }
}
