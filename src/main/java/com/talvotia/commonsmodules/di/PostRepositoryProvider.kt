/*
 * Builds a new PostRepository on each get, since it is a factory, yet each one wraps the same
 * PostApi single.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.repository.PostRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PostRepositoryProvider : Function2<Scope, DefinitionParameters, PostRepository> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): PostRepository = PostRepository(scope.get<PostApi>())
}
