/*
 * All converters share one Gson instance and read through fromJson, so each pair stores and reads
 * the same JSON shape, Gson's default field-by-field mapping.
 */
package com.talvotia.commonsmodules.models.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvotia.commonsmodules.api.response.Attachment
import com.talvotia.commonsmodules.api.response.Comment
import com.talvotia.commonsmodules.api.response.IdVideos
import com.talvotia.commonsmodules.api.response.Snippet
import com.talvotia.commonsmodules.models.Article

/**
 * Room type converters: each stores a nested value of an entity as one JSON text column
 * (fromList) and reads it back (toList). A null value is stored as NULL.
 */
private val gson = Gson()

/**
 * A null column gives null without calling Gson; the anonymous TypeToken subclass keeps T's full
 * generic type, such as List<Comment>, so lists come back with typed elements rather than untyped
 * maps.
 */
private inline fun <reified T> fromJson(value: String?): T? =
    value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

class AuthorConverter {
    /**
     * Author is stored as a JSON object holding its one field, e.g. {"name":"x"}.
     */
    @TypeConverter fun fromList(author: Article.Author?): String? = author?.let { gson.toJson(it) }
    @TypeConverter fun toList(value: String?): Article.Author? = fromJson(value)
}

class CommentListConverter {
    @TypeConverter fun fromList(comments: List<Comment>?): String? = comments?.let { gson.toJson(it) }
    @TypeConverter fun toList(value: String?): List<Comment>? = fromJson(value)
}

class AttachmentListConverter {
    @TypeConverter fun fromList(attachments: List<Attachment>?): String? = attachments?.let { gson.toJson(it) }
    @TypeConverter fun toList(value: String?): List<Attachment>? = fromJson(value)
}

class ItemSnippetConverter {
    @TypeConverter fun fromList(snippet: Snippet?): String? = snippet?.let { gson.toJson(it) }
    @TypeConverter fun toList(value: String?): Snippet? = fromJson(value)
}

class IdListConverter {
    @TypeConverter fun fromList(id: IdVideos?): String? = id?.let { gson.toJson(it) }
    @TypeConverter fun toList(value: String?): IdVideos? = fromJson(value)
}
