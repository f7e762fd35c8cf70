/*
 * Builds a PostListViewModel from a PostDao, fetched anew from the shared AppDatabase, and from
 * the PostApi single, so every such view model uses the same API client.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.PostDao
import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.viewmodel.PostListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PostListViewModelFactory : Function2<Scope, DefinitionParameters, PostListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): PostListViewModel = PostListViewModel(
        scope.get<PostDao>(),
        scope.get<PostApi>()
    )

    companion object {
        val instance = PostListViewModelFactory()
    }
}
