package com.talvotia.commonsmodules.api.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An image by its address.
 */
@Parcelize
class Logo(var src: String = "") : Parcelable
