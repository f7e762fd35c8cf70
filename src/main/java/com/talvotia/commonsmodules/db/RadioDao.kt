package com.talvotia.commonsmodules.db

import androidx.room.Dao

/**
 * Declares no operations; radioDao() returns its Java implementation, RadioDaoImpl.
 */
@Dao
abstract class RadioDao
