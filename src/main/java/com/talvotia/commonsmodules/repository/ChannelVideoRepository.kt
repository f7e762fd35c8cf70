/*
 * Repository that takes app executors, the database and a PlaylistDao as constructor parameters
 * and has no body.
 */
package com.talvotia.commonsmodules.repository

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.PlaylistDao
import com.talvotia.commonsmodules.utils.AppExecutors

class ChannelVideoRepository(
    appExecutors: AppExecutors,
    db:AppDatabase,
    chaineVideoDao: PlaylistDao
)
