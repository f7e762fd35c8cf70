package com.talvotia.commonsmodules.api.response

/**
 * The high-resolution thumbnail of a video.
 */
open class High(var url: String = "")
