package com.talvotia.commonsmodules.api.response

/**
 * Built without arguments, videoId is an empty string, never null.
 */
open class Resource (
    var videoId: String = ""
)
