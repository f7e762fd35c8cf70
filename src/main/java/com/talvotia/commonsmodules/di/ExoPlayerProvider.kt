/*
 * Builds the app's SimpleExoPlayer from the Android context, with default renderers, track
 * selector and load control.
 */
package com.talvotia.commonsmodules.di

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so there is one player per container.
 */
object ExoPlayerProvider : Function2<Scope, DefinitionParameters, SimpleExoPlayer> {
  /**
   * The selector and load control are created inline rather than resolved from the scope, so
   * editing TrackSelectionFactoryProvider or BandwidthMeterProvider does not change this player.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): SimpleExoPlayer = SimpleExoPlayer.Builder(scope.androidContext(), DefaultRenderersFactory(scope.androidContext())).setTrackSelector(DefaultTrackSelector()).setLoadControl(DefaultLoadControl()).build()
}
