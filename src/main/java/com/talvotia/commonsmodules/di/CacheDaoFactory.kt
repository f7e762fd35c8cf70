/*
 * Hands out the CacheDao of the single AppDatabase, resolved from the scope on each get.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.CacheDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CacheDaoFactory : Function2<Scope, DefinitionParameters, CacheDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CacheDao {
        return scope.get<AppDatabase>()
            .cacheDao()
    }

    companion object {
        /**
         * Shared stateless instance passed to the factory registration in DataModuleBuilder.
         */
        val instance = CacheDaoFactory()
    }
}
