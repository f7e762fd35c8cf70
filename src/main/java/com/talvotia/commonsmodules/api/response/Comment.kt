package com.talvotia.commonsmodules.api.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A reader's comment on a post, as the site's API sends it.
 */
@Parcelize
class Comment(
    var id: Int = 0,
    var name: String = "",
    var content: String = "",
    var date: String = ""
) : Parcelable
