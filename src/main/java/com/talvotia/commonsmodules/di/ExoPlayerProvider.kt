package com.talvotia.commonsmodules.di

import com.google.android.exoplayer2.d
import com.google.android.exoplayer2.f
import com.google.android.exoplayer2.q
import com.google.android.exoplayer2.u.c
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so there is one player per container. The as q cast throws ClassCastException at first
 * get if f.b returns another type.
 */
object ExoPlayerProvider : Function2<Scope, DefinitionParameters, q> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): q = f.b(d(scope.androidContext()), c(), com.google.android.exoplayer2.c()) as q
}
