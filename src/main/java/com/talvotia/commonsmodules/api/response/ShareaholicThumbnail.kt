/*
 * Thumbnail record whose url, width and height all default; size defaults to 200 by 200.
 */
package com.talvotia.commonsmodules.api.response

open class ShareaholicThumbnail(
    var url: String = "https://placeholder.example/wp-content/uploads/2016/08/ef3-placeholder-image-450x350.jpg",
    var width: Int = 200,
    var height: Int = 200
)
