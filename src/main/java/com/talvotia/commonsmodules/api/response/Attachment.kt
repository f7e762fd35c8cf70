package com.talvotia.commonsmodules.api.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An image attached to a post; images.full.url is the full-size file.
 */
@Parcelize
class Attachment(var images: Images? = null) : Parcelable {

    @Parcelize
    class Images(var full: Full? = null) : Parcelable

    @Parcelize
    class Full(var url: String = "") : Parcelable
}
