package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.RadioDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns the RadioDao from the singleton AppDatabase. Each get calls this again, but on the
 * same database.
 */
class RadioDaoFactory : Function2<Scope, DefinitionParameters, RadioDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RadioDao {
        return scope.get<AppDatabase>()
            .radioDao()
    }

    companion object {
        val instance = RadioDaoFactory()
    }
}
