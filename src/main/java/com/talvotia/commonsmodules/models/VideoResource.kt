package com.talvotia.commonsmodules.models

import com.talvotia.commonsmodules.api.response.IdVideos
import com.talvotia.commonsmodules.api.response.Snippet

/**
 * Unlike SearchResult, the id here is an IdVideos object.
 */
class VideoResource(
    var etag: String,
    var id: IdVideos,
    var snippet: Snippet
)
