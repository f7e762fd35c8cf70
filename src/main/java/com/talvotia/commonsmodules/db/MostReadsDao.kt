/*
 * Room DAO for the mostreads table of PostDetail rows: live observation, replacing insert, clear
 * and count.
 */
package com.talvotia.commonsmodules.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talvotia.commonsmodules.models.PostDetail

@Dao
abstract class MostReadsDao {
    /**
     * Re-emits whenever the mostreads table changes.
     */
    @Query("SELECT * FROM mostreads")
    abstract fun observeReads(): LiveData<List<PostDetail>>

    /**
     * REPLACE removes a row whose primary key conflicts before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(reads: List<PostDetail>)

    /**
     * Removes every row; observeReads then emits an empty list.
     */
    @Query("DELETE FROM mostreads")
    abstract fun clear()

    @Query("SELECT COUNT(*) from mostreads")
    abstract fun count(): Int
}
