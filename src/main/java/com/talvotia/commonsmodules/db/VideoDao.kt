package com.talvotia.commonsmodules.db

import androidx.room.Dao

/**
 * Declares no operations; videoDao() returns its Java implementation, VideoDaoImpl.
 */
@Dao
abstract class VideoDao
