package com.talvotia.commonsmodules.api.response

/**
 * Only resourceId lacks a default, so every Snippet needs a ResourceId.
 */
open class Snippet(
    var publishedAt: String = "",
    var channelId: String = "",
    var title: String = "",
    var description: String = "",
    var playlistId: String = "",
    var thumbnails: ThumbnailImages = ThumbnailImages(),
    var resourceId: ResourceId
)
