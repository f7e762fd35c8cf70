package com.talvotia.commonsmodules.db

import androidx.room.Dao

/**
 * Room generates this for cacheDao() even though it declares no operations.
 */
@Dao
abstract class CacheDao
