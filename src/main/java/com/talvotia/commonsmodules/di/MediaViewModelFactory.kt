/*
 * Builds a MediaViewModel with no dependencies, so nothing is resolved from the scope, and
 * ViewModelModuleBuilder registers it through instance.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.viewmodel.MediaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class MediaViewModelFactory : Function2<Scope, DefinitionParameters, MediaViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MediaViewModel = MediaViewModel()

    companion object {
        val instance = MediaViewModelFactory()
    }
}
