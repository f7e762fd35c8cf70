package com.talvotia.commonsmodules.di

import com.google.android.exoplayer2.upstream.g
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so one g is created with no arguments on first get and reused afterwards.
 */
object DataSourceProvider : Function2<Scope, DefinitionParameters, g> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): g = g()
}
