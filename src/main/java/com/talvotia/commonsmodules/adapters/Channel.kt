/*
 * Parcelable holder for a channel's id, title and image string.
 */
package com.talvotia.commonsmodules.adapters

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Channel(
        var chaineId: String,
        var title: String,
        var image: String) : Parcelable
