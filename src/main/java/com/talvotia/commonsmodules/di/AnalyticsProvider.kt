/*
 * Supplies FirebaseAnalytics for the Android context that Koin was started with. It is registered
 * as a single, so only the first get calls getInstance.
 */
package com.talvotia.commonsmodules.di

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AnalyticsProvider : Function2<Scope, DefinitionParameters, FirebaseAnalytics> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): FirebaseAnalytics = FirebaseAnalytics.getInstance(scope.androidContext())
}
