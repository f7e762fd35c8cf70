package com.talvotia.commonsmodules.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Plain holder of three strings; unlike Article it is not Parcelable.
 */
@Entity(tableName = "radios")
class FeedInfo(@PrimaryKey var flux: String, var title: String, var logo: String)
