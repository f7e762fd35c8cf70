/*
 * Builds a SplashScreenViewModel from a PostRepository, two DAOs and PostApi.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.ArchiveDao
import com.talvotia.commonsmodules.db.MostReadsDao
import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.repository.PostRepository
import com.talvotia.commonsmodules.viewmodel.SplashScreenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SplashScreenViewModelFactory : Function2<Scope, DefinitionParameters, SplashScreenViewModel> {
    /**
     * PostApi is a single, so the one passed in directly is the same object the new PostRepository
     * wraps. Both DAOs come from the one AppDatabase.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SplashScreenViewModel = SplashScreenViewModel(
        scope.get<PostRepository>(),
        scope.get<ArchiveDao>(),
        scope.get<MostReadsDao>(),
        scope.get<PostApi>()
    )

    companion object {
        val instance = SplashScreenViewModelFactory()
    }
}
