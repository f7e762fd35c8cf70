/*
 * Room DAO over the Post2 table of Article rows, offering LiveData queries and a transactional
 * per-area replace that deletes then inserts.
 */
package com.talvotia.commonsmodules.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talvotia.commonsmodules.models.Article

@Dao
abstract class PostDao {
    @Query("SELECT * FROM Post2")
    abstract fun observeAll(): LiveData<List<Article>>

    /**
     * Substring match: slug "news" also matches favoriteAreas "latest-news".
     */
    @Query("SELECT * FROM Post2 WHERE favoriteAreas Like '%'||:slug||'%'")
    abstract fun observeBySlug(slug: String): LiveData<List<Article>>

    /**
     * Newest 20 posts having a non-empty title and featuredImages.
     */
    @Query(
        "Select * from Post2 where title is not null and length(title)>0 " +
                "and featuredImages is not null ORDER BY date DESC LIMIT 20"
    )
    abstract fun observeRecent(): LiveData<List<Article>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPosts(posts: List<Article?>?)

    /**
     * Exact equality, unlike observeBySlug's LIKE, so rows merely containing slug are kept.
     */
    @Query("DELETE FROM Post2 WHERE favoriteAreas=:slug")
    abstract fun deleteBySlug(slug: String)

    // Swaps the stored posts of one area for the given list
    @Transaction
    open fun replacePosts(slug: String, posts: List<Article>) {
        // Inside one transaction, a failing insertPosts rolls back this delete.
        deleteBySlug(slug)
        insertPosts(posts)
    }
}
