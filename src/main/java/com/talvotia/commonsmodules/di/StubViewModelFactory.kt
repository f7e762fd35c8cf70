/*
 * Builds a StubViewModel with no dependencies, ignoring the scope and parameters;
 * ViewModelModuleBuilder registers it via instance.
 */
package com.talvotia.commonsmodules.di

import com.talvotia.commonsmodules.viewmodel.StubViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class StubViewModelFactory : Function2<Scope, DefinitionParameters, StubViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): StubViewModel = StubViewModel()

    companion object {
        val instance = StubViewModelFactory()
    }
}
