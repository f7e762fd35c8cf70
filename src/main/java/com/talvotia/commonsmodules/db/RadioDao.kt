package com.talvotia.commonsmodules.db

import androidx.room.Dao

/**
 * Room generates this for radioDao() even though it declares no operations.
 */
@Dao
abstract class RadioDao
