package com.talvotia.commonsmodules.di

import androidx.databinding.DataBindingComponent
import com.talvotia.commonsmodules.binding.BindingComponent
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single. It takes the shared RequestOptions and the first AdRequest it resolves; AdRequest
 * instances created later never reach it.
 */
object DataBindingProvider : Function2<Scope, DefinitionParameters, DataBindingComponent> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): DataBindingComponent = BindingComponent(scope.get<RequestOptions>(),
      scope.get<AdRequest>())
}
