package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.viewmodel.PostViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs only the PostApi single supplied by PostApiProvider, so every PostViewModel
 * shares it.
 */
class PostViewModelFactory : Function2<Scope, DefinitionParameters, PostViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PostViewModel = PostViewModel(scope.get<PostApi>())

    companion object {
        val instance = PostViewModelFactory()
    }
}
