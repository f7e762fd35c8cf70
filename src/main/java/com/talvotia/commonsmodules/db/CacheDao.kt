package com.talvotia.commonsmodules.db

import androidx.room.Dao

/**
 * Declares no operations; cacheDao() returns its Java implementation, CacheDaoImpl.
 */
@Dao
abstract class CacheDao
