package com.talvotia.commonsmodules.di

import com.google.firebase.database.c
import com.google.firebase.database.e
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseDatabaseProvider : Function2<Scope, DefinitionParameters, c> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): c {
    // A single, so e.c() and f() run once, on first get. Later gets reuse the returned c.
    val database: e = e.c()
    return database.f()
  }
}
