/*
 * Builds a fresh AppExecutors on every get, because it is registered as a factory, so consumers
 * never share one instance.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.utils.AppExecutors
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppExecutorsProvider : Function2<Scope, DefinitionParameters, AppExecutors> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AppExecutors = AppExecutors()
}
