package com.talvotia.commonsmodules.di

import androidx.databinding.d
import com.talvotia.commonsmodules.binding.BindingComponent
import com.bumptech.glide.p.h
import com.google.android.gms.ads.f
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single. It takes the shared h and the first f it resolves; f instances created later never
 * reach it.
 */
object DataBindingProvider : Function2<Scope, DefinitionParameters, d> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): d = BindingComponent(scope.get<h>(),
      scope.get<f>())
}
