package com.talvotia.commonsmodules.di

import com.google.android.exoplayer2.upstream.c
import com.google.android.exoplayer2.u.a.a_2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs a c resolvable from the scope at first get. The a_2 built around it is then cached as a
 * single.
 */
object CacheDataSourceProvider : Function2<Scope, DefinitionParameters, a_2> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): a_2 = a_2(scope.get<c>())
}
