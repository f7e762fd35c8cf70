/*
 * Creates the one MediaSessionCompat, tagged with the app_name string. MediaControllerProvider
 * reads its token, so both refer to this same session.
 */
package com.talvotia.commonsmodules.di

import android.support.v4.media.session.MediaSessionCompat
import com.talvotia.commonsmodules.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MediaSessionProvider : Function2<Scope, DefinitionParameters, MediaSessionCompat> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): MediaSessionCompat = MediaSessionCompat(scope.androidContext(), scope.androidContext().getString(R.string.app_name))
}
