/*
 * Hands out the ArchiveDao of the single AppDatabase. As a factory it calls archiveDao() on each
 * get, but the database itself is never rebuilt.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.db.AppDatabase
import com.talvotia.commonsmodules.db.ArchiveDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ArchiveDaoProvider : Function2<Scope, DefinitionParameters, ArchiveDao> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): ArchiveDao = scope.get<AppDatabase>().archiveDao()
}
