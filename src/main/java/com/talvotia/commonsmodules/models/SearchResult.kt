/*
 * Room row in the items table, keyed by a string id, holding one snippet.
 */
package com.talvotia.commonsmodules.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talvotia.commonsmodules.api.response.Snippet

@Entity(tableName = "items")
class SearchResult(
    @PrimaryKey var id: String,
    var snippet: Snippet
)
