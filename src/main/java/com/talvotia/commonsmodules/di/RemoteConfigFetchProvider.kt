package com.talvotia.commonsmodules.di

import com.google.android.gms.tasks.g as Task
import com.google.firebase.remoteconfig.g
import com.google.firebase.remoteconfig.h
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so o() runs once, on first get. Later gets receive that same Task, not a new call.
 */
object RemoteConfigFetchProvider : Function2<Scope, DefinitionParameters, Task<Void>> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters

    ): Task<Void> = g.e().o((h.b())
        .d(86400L).c())
}
