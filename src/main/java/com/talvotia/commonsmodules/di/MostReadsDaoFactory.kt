/*
 * Returns the MostReadsDao of the single AppDatabase; HomeViewModel and SplashScreenViewModel both
 * receive it this way.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.MostReadsDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MostReadsDaoFactory : Function2<Scope, DefinitionParameters, MostReadsDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MostReadsDao {
        return scope.get<AppDatabase>()
            .mostReadsDao()
    }

    companion object {
        /**
         * Stateless, so this one instance serves the factory registration.
         */
        val instance = MostReadsDaoFactory()
    }
}
