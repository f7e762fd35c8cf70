/*
 * Holds a list of VideoResource items plus a nextPageToken string, empty by default.
 */
package com.talvotia.commonsmodules.api.response

import com.talvotia.commonsmodules.models.VideoResource

open class YoutubeVideosResponse (
    var items: List<VideoResource>,
    var nextPageToken: String = ""
)
