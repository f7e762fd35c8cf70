/*
 * Returns the ChannelDao of the one AppDatabase single, calling channelDao() again on each get.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.ChannelDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ChannelDaoFactory : Function2<Scope, DefinitionParameters, ChannelDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChannelDao {
        return scope.get<AppDatabase>()
            .channelDao()
    }

    companion object {
        /**
         * Stateless, so this one instance serves as the factory definition in DataModuleBuilder.
         */
        val instance = ChannelDaoFactory()
    }
}
