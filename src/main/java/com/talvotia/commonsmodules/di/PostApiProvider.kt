/*
 * Creates PostApi through a new ApiFactory.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.network.ApiFactory
import com.talvotia.commonsmodules.network.api.PostApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PostApiProvider : Function2<Scope, DefinitionParameters, PostApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostApi {
        // PostApi is registered as a single, so this runs once and every consumer shares the same
        // PostApi.
        return ApiFactory().createPostApi()
    }

    companion object {
        val instance = PostApiProvider()
    }
}
