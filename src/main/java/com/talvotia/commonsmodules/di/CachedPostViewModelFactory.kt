package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.PostDao
import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.viewmodel.PostViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Pairs a new PostDao, which is a factory, with the single PostApi. Both are resolved when the
 * view model is created, not later.
 */
class CachedPostViewModelFactory : Function2<Scope, DefinitionParameters, PostViewModel2> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PostViewModel2 = PostViewModel2(
        scope.get<PostDao>(),
        scope.get<PostApi>()
    )

    companion object {
        val instance = CachedPostViewModelFactory()
    }
}
