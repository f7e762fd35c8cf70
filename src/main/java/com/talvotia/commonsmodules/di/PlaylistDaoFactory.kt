/*
 * Returns the PlaylistDao of the single AppDatabase, which ChannelVideoRepositoryProvider
 * requires.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.PlaylistDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PlaylistDaoFactory : Function2<Scope, DefinitionParameters, PlaylistDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistDao {
        return scope.get<AppDatabase>()
            .playlistDao()
    }

    companion object {
        /**
         * DataModuleBuilder registers this instance as a factory definition.
         */
        val instance = PlaylistDaoFactory()
    }
}
