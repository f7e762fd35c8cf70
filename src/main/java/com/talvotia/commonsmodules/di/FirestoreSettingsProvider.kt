package com.talvotia.commonsmodules.di

import com.google.firebase.firestore.FirebaseFirestoreSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so the settings from FirebaseFirestoreSettings.Builder().build() are created once and
 * reused.
 */
object FirestoreSettingsProvider : Function2<Scope, DefinitionParameters, FirebaseFirestoreSettings> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): FirebaseFirestoreSettings = (FirebaseFirestoreSettings.Builder()).build()
}
