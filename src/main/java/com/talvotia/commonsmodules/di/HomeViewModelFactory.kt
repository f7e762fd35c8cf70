/*
 * Builds a HomeViewModel from an ArchiveDao and a MostReadsDao, each a factory-made DAO of the one
 * AppDatabase.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.ArchiveDao
import com.talvotia.commonsmodules.db.MostReadsDao
import com.talvotia.commonsmodules.viewmodel.HomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomeViewModelFactory : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeViewModel = HomeViewModel(
        scope.get<ArchiveDao>(),
        scope.get<MostReadsDao>()
    )

    companion object {
        // ViewModelModuleBuilder registers this view model through this shared, stateless
        // instance.
        val instance = HomeViewModelFactory()
    }
}
