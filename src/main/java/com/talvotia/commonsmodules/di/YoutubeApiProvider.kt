/*
 * Creates YoutubeApi through a new ApiFactory. It is registered as a single, so this runs once and
 * every YoutubeViewModel shares one client.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.network.ApiFactory
import com.talvotia.commonsmodules.network.api.YoutubeApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class YoutubeApiProvider : Function2<Scope, DefinitionParameters, YoutubeApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): YoutubeApi {
        return ApiFactory().createYoutubeApi()
    }

    companion object {
        val instance = YoutubeApiProvider()
    }
}
