package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.SettingsDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns the SettingsDao from the singleton AppDatabase. Each get calls this again, but on the
 * same database.
 */
class SettingsDaoFactory : Function2<Scope, DefinitionParameters, SettingsDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsDao {
        return scope.get<AppDatabase>()
            .settingsDao()
    }

    companion object {
        val instance = SettingsDaoFactory()
    }
}
