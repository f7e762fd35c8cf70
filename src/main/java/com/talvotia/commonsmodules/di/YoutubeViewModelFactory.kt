/*
 * Builds a YoutubeViewModel around the YoutubeApi single, so every instance talks through the one
 * client that YoutubeApiProvider creates.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.network.api.YoutubeApi
import com.talvotia.commonsmodules.viewmodel.YoutubeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class YoutubeViewModelFactory : Function2<Scope, DefinitionParameters, YoutubeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): YoutubeViewModel {
        // If no YoutubeApi definition is loaded, scope.get fails when the view model is created.
        return YoutubeViewModel(scope.get<YoutubeApi>())
    }

    companion object {
        val instance = YoutubeViewModelFactory()
    }
}
