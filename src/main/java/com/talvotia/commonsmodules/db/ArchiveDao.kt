/*
 * Empty Room DAO; archiveDao() returns Room's generated implementation of it.
 */
package com.talvotia.commonsmodules.db

import androidx.room.Dao

@Dao
abstract class ArchiveDao
