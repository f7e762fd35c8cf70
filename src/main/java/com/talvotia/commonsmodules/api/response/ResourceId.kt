/*
 * Holds one videoId string, empty by default; Snippet requires one of these.
 */
package com.talvotia.commonsmodules.api.response

open class ResourceId (
    var videoId: String = ""
)
