/*
 * Builds a new ChannelVideoRepository on each get from three resolved dependencies: a fresh
 * AppExecutors (a factory), the shared AppDatabase single, and a PlaylistDao taken from that same
 * database.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.PlaylistDao
import com.talvotia.commonsmodules.repository.ChannelVideoRepository
import com.talvotia.commonsmodules.utils.AppExecutors
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChannelVideoRepositoryProvider : Function2<Scope, DefinitionParameters, ChannelVideoRepository> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): ChannelVideoRepository = ChannelVideoRepository(scope.get<AppExecutors>(),
      scope.get<AppDatabase>(),
      scope.get<PlaylistDao>())
}
