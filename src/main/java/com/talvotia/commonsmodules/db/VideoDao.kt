package com.talvotia.commonsmodules.db

import androidx.room.Dao

/**
 * Room generates this for videoDao() even though it declares no operations.
 */
@Dao
abstract class VideoDao
