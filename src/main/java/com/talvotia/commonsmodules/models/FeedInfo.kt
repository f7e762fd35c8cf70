package com.talvotia.commonsmodules.models

/**
 * Plain holder of three strings; unlike Post2 it is not Parcelable.
 */
class FeedInfo(var flux: String, var title: String, var logo: String)
