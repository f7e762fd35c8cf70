package com.talvotia.commonsmodules.di

import com.google.firebase.firestore.FirebaseFirestore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so FirebaseFirestore.getInstance() is called once and all consumers share the returned instance.
 */
object FirestoreProvider : Function2<Scope, DefinitionParameters, FirebaseFirestore> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): FirebaseFirestore = FirebaseFirestore.getInstance()
}
