package com.talvotia.commonsmodules.models

import com.talvotia.commonsmodules.api.response.Snippet

/**
 * A plain holder pairing a string id with its Snippet.
 */
class SearchResult(
    var id: String,
    var snippet: Snippet
)
