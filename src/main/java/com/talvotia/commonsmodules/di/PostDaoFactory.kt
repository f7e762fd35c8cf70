/*
 * Returns the PostDao of the single AppDatabase; PostListViewModel receives it alongside PostApi.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.PostDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PostDaoFactory : Function2<Scope, DefinitionParameters, PostDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostDao {
        return scope.get<AppDatabase>()
            .postDao()
    }

    companion object {
        /**
         * DataModuleBuilder registers this as a factory through this instance.
         */
        val instance = PostDaoFactory()
    }
}
