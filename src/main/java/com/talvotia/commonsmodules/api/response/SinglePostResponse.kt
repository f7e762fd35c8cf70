package com.talvotia.commonsmodules.api.response

import com.talvotia.commonsmodules.models.Post2

/**
 * Wraps exactly one Post2; post is non-null and has no default.
 */
open class SinglePostResponse(
    var post: Post2
)
