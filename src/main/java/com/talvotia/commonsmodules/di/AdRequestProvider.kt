package com.talvotia.commonsmodules.di

import com.google.android.gms.ads.f
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AdRequestProvider : Function2<Scope, DefinitionParameters, f> {
  /**
   * A factory, so each get builds a new f from the f.a() chain.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): f = f.a().c()
}
