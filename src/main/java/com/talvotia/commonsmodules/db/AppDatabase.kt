/*
 * Room database declaring five entity tables and registering five type converters for non-column
 * field types. DAO accessors either return a Room-generated abstract DAO or construct a Java
 * implementation over this database.
 */
package com.talvotia.commonsmodules.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.talvotia.commonsmodules.models.FeedInfo
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.models.PostDetail
import com.talvotia.commonsmodules.models.SearchResult
import com.talvotia.commonsmodules.models.VideoResource
import com.talvotia.commonsmodules.models.converters.AttachmentListConverter
import com.talvotia.commonsmodules.models.converters.AuthorConverter
import com.talvotia.commonsmodules.models.converters.CommentListConverter
import com.talvotia.commonsmodules.models.converters.IdListConverter
import com.talvotia.commonsmodules.models.converters.ItemSnippetConverter

/**
 * Version 1 with exportSchema off, so no schema file is written; changing any entity's columns
 * requires raising version.
 */
@Database(
    entities = [
        Article::class, SearchResult::class,
        VideoResource::class,
        FeedInfo::class, PostDetail::class
    ], version = 1, exportSchema = false
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(
    AuthorConverter::class, AttachmentListConverter::class,
    CommentListConverter::class, ItemSnippetConverter::class,
    IdListConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    // The DAOs with SQL are the Java implementations; Room generates only the empty ones.
    fun postDao(): PostDao = PostDaoImpl(this)
    /**
     * Each call constructs a fresh implementation object; nothing is cached between calls.
     */
    fun radioDao(): RadioDao = RadioDaoImpl(this)
    abstract fun archiveDao(): ArchiveDao
    abstract fun playlistDao(): PlaylistDao
    abstract fun channelDao(): ChannelDao
    fun videoDao(): VideoDao = VideoDaoImpl(this)
    fun cacheDao(): CacheDao = CacheDaoImpl(this)
    fun mostReadsDao(): MostReadsDao = MostReadsDaoImpl(this)
}
