package com.talvotia.commonsmodules.di

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The AdaptiveTrackSelection.Factory built here is cached as a single. In the served ExoPlayer it
 * takes no bandwidth meter: the player measures the bandwidth.
 */
object TrackSelectionFactoryProvider : Function2<Scope, DefinitionParameters, AdaptiveTrackSelection.Factory> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): AdaptiveTrackSelection.Factory = AdaptiveTrackSelection.Factory()
}
