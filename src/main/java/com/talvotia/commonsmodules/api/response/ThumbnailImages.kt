/*
 * Wraps a single High thumbnail, which defaults to a newly constructed High().
 */
package com.talvotia.commonsmodules.api.response

open class ThumbnailImages(
    var high: High = High()
)
