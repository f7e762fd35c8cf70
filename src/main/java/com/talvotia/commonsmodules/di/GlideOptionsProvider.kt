/*
 * Supplies the shared Glide RequestOptions: center-cropped images, cached on disk in all forms.
 */
package com.talvotia.commonsmodules.di

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GlideOptionsProvider : Function2<Scope, DefinitionParameters, RequestOptions> {
  /**
   * autoClone makes later option calls return copies, so callers cannot alter this shared single.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): RequestOptions = RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).autoClone()
}
