package com.talvotia.commonsmodules.api.response

/**
 * The id part of a video search result.
 */
open class IdVideos(var videoId: String = "")
