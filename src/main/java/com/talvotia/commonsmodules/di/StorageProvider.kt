package com.talvotia.commonsmodules.di

import com.google.firebase.storage.FirebaseStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as a single, so FirebaseStorage.getInstance() is called once and its result is reused
 * on later gets.
 */
object StorageProvider : Function2<Scope, DefinitionParameters, FirebaseStorage> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): FirebaseStorage = FirebaseStorage.getInstance()
}
