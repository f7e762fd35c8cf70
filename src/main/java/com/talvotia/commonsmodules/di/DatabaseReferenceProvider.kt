package com.talvotia.commonsmodules.di

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseReferenceProvider : Function2<Scope, DefinitionParameters, DatabaseReference> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): DatabaseReference {
    // A single, so getInstance() and getReference() run once, on first get. Later gets reuse the
    // returned reference.
    val database: FirebaseDatabase = FirebaseDatabase.getInstance()
    return database.getReference()
  }
}
