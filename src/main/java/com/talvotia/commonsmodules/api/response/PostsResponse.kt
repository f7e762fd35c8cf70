package com.talvotia.commonsmodules.api.response

import com.talvotia.commonsmodules.models.Article

/**
 * Posts arrive as Article, the entity PostDao inserts directly.
 */
open class PostsResponse(
    var status: String,
    var count: Int,
    var posts: List<Article>
)
