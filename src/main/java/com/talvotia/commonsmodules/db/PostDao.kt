package com.talvotia.commonsmodules.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.talvotia.commonsmodules.models.Post2

@Dao
abstract class PostDao {
    @Query("SELECT * FROM Post2")
    abstract fun observeAll(): LiveData<List<Post2>>

    /**
     * Substring match: slug "eco" also matches a favoriteAreas value "economie".
     */
    @Query("SELECT * FROM Post2 WHERE favoriteAreas Like '%'||:slug||'%'")
    abstract fun observeBySlug(slug: String): LiveData<List<Post2>>

    /**
     * At most 20 newest posts, skipping any without a title or featured images.
     */
    @Query(
        "Select * from Post2 where title is not null and length(title)>0 " +
                "and featuredImages is not null ORDER BY date DESC LIMIT 20"
    )
    abstract fun observeRecent(): LiveData<List<Post2>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPosts(posts: List<Post2?>?)

    @Query("DELETE FROM Post2 WHERE favoriteAreas=:slug")
    abstract fun deleteBySlug(slug: String)

    // Swaps the stored posts of one area for the given list
    @Transaction
    open fun replacePosts(slug: String, posts: List<Post2>) {
        // Both steps share one transaction: a failed insert rolls back the delete, and observers
        // never see the area emptied.
        deleteBySlug(slug)
        insertPosts(posts)
    }
}
