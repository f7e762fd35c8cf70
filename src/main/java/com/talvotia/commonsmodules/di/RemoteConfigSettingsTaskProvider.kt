package com.talvotia.commonsmodules.di

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so setConfigSettingsAsync runs once, on first get. Later gets receive that same Task,
 * not a new call.
 */
object RemoteConfigSettingsTaskProvider : Function2<Scope, DefinitionParameters, Task<Void>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters

    ): Task<Void> = FirebaseRemoteConfig.getInstance().setConfigSettingsAsync((FirebaseRemoteConfigSettings.Builder())
        .setMinimumFetchIntervalInSeconds(86400L).build())
}
