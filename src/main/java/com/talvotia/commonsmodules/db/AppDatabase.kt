package com.talvotia.commonsmodules.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.talvotia.commonsmodules.models.Post2
import com.talvotia.commonsmodules.models.PostDetail
import com.talvotia.commonsmodules.models.VideoResource

/**
 * Version 1 with no exported schema: changing any entity here needs a version bump and a
 * migration, or Room fails on open.
 */
@Database(
    entities = [
        Post2::class, CacheEntity::class, PlaylistDB::class,
        VideoResource::class, ChannelResource::class,
        Settings::class, Archive::class, PostDetail::class
    ], version = 1, exportSchema = false
)
/**
 * Converters let Room store nested objects, such as authors and thumbnails, in single columns.
 */
@TypeConverters(
    RenditionsConverter::class,
    AuthorConverter::class, AttachmentsConverter::class,
    ThumbnailImagesConverter::class, ShareaholicThumbnailConverter::class,
    ResourceIdsConverter::class, FallBackRenditionsConverter::class,
    AreaConverter::class
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun postDao(): PostDao
    abstract fun settingsDao(): SettingsDao
    abstract fun archiveDao(): ArchiveDao
    abstract fun playlistDao(): PlaylistDao
    abstract fun channelDao(): ChannelDao
    abstract fun videoDao(): VideoDao
    abstract fun cacheDao(): CacheDao
    abstract fun mostReadsDao(): MostReadsDao
}
