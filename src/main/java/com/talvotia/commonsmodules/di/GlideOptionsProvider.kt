package com.talvotia.commonsmodules.di

import com.bumptech.glide.load.engine.j_2
import com.bumptech.glide.p.h
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so this chain is built once and shared, including with DataBindingProvider.
 */
object GlideOptionsProvider : Function2<Scope, DefinitionParameters, h> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): h = h().e().i(j_2.a_4).f()
}
