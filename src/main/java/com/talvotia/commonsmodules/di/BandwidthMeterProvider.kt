package com.talvotia.commonsmodules.di

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A single, so one DefaultBandwidthMeter is created with no arguments on first get and reused afterwards.
 */
object BandwidthMeterProvider : Function2<Scope, DefinitionParameters, DefaultBandwidthMeter> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DefaultBandwidthMeter = DefaultBandwidthMeter()
}
