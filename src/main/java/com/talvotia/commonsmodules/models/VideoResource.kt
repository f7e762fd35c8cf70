/*
 * Room row in the itemsvideos table keyed by etag; the id field is an object, not the primary key.
 */
package com.talvotia.commonsmodules.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talvotia.commonsmodules.api.response.IdVideos
import com.talvotia.commonsmodules.api.response.Snippet

@Entity(tableName = "itemsvideos")
class VideoResource(
    @PrimaryKey var etag: String,
    var id: IdVideos,
    var snippet: Snippet
)
