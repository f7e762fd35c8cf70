package com.talvotia.commonsmodules.api.response

import com.talvotia.commonsmodules.models.Post2

/**
 * Posts arrive as Post2, the entity PostDao inserts directly.
 */
open class PostsResponse(
    var status: String,
    var count: Int,
    var posts: List<Post2>
)
