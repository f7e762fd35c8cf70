package com.talvotia.commonsmodules.di

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Built from the singleton MediaSessionCompat's token, so it always targets the same session that
 * other consumers get.
 */
object MediaControllerProvider : Function2<Scope, DefinitionParameters, MediaControllerCompat> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): MediaControllerCompat = MediaControllerCompat(scope.androidContext(),
      scope.get<MediaSessionCompat>().sessionToken)
}
