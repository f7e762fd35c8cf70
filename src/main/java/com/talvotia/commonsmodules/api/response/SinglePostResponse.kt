package com.talvotia.commonsmodules.api.response

import com.talvotia.commonsmodules.models.Article

/**
 * Wraps exactly one Article; post is non-null and has no default.
 */
open class SinglePostResponse(
    var post: Article
)
