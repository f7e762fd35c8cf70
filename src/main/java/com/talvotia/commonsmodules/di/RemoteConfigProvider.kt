package com.talvotia.commonsmodules.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a single, so FirebaseRemoteConfig.getInstance() is called once and its result is
 * reused on later gets.
 */
object RemoteConfigProvider : Function2<Scope, DefinitionParameters, FirebaseRemoteConfig> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
