/*
 * Supplies the system AudioManager from the Android context, created once as a single.
 */
package com.talvotia.commonsmodules.di

import android.content.Context
import android.media.AudioManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AudioManagerProvider : Function2<Scope, DefinitionParameters, AudioManager> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): AudioManager {
    // The as cast throws if getSystemService returns null, so a get fails rather than yielding
    // null.
    return scope.androidContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
  }
}
