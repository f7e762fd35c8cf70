package com.talvotia.commonsmodules.di

import com.google.firebase.remoteconfig.g
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a single, so g.e() is called once and its result is reused on later gets.
 */
object RemoteConfigProvider : Function2<Scope, DefinitionParameters, g> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): g = g.e()
}
