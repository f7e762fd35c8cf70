package com.talvotia.commonsmodules.di

import com.google.android.gms.ads.AdRequest
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AdRequestProvider : Function2<Scope, DefinitionParameters, AdRequest> {
  /**
   * A factory, so each get builds a new AdRequest from the AdRequest.Builder() chain.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AdRequest = AdRequest.Builder().build()
}
