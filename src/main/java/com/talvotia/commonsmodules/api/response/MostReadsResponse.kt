/*
 * Carries status, count, countTotal, pages and PostDetail posts; every field is required.
 */
package com.talvotia.commonsmodules.api.response

import com.talvotia.commonsmodules.models.PostDetail

open class MostReadsResponse(
    var status: String,
    var count: Int,
    var countTotal: Int,
    var pages: Int,
    var posts: List<PostDetail>
)
