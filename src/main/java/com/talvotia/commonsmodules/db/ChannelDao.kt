/*
 * Declares no operations; channelDao() returns Room's generated subclass of it.
 */
package com.talvotia.commonsmodules.db

import androidx.room.Dao

@Dao
abstract class ChannelDao
