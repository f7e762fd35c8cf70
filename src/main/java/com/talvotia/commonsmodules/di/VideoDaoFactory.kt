/*
 * Returns the VideoDao of the single AppDatabase, calling videoDao() anew on each get because it
 * is registered as a factory.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.VideoDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class VideoDaoFactory : Function2<Scope, DefinitionParameters, VideoDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VideoDao {
        return scope.get<AppDatabase>()
            .videoDao()
    }

    companion object {
        val instance = VideoDaoFactory()
    }
}
