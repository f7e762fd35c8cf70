/*
 * Registers seven view models in the module that AppModules builds from instance, and invoke
 * delegates to registerViewModelModule. Each viewModel definition builds its object through a
 * factory whose dependencies resolve from the data module.
 */
package com.talvotia.commonsmodules.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

class ViewModelModuleBuilder : Function1<Module, Unit> {

    override fun invoke(viewModelModule: Module) {
        registerViewModelModule(viewModelModule)
    }

    /**
     * To add a view model, add its factory here and register any dependency it gets in
     * DataModuleBuilder.
     */
    private fun registerViewModelModule(module: Module) {
        module.viewModel(definition = SplashScreenViewModelFactory.instance)
        module.viewModel(definition = StubViewModelFactory.instance)
        module.viewModel(definition = MediaViewModelFactory.instance)
        module.viewModel(definition = HomeViewModelFactory.instance)
        module.viewModel(definition = PostListViewModelFactory.instance)
        module.viewModel(definition = PostViewModelFactory.instance)
        module.viewModel(definition = YoutubeViewModelFactory.instance)
    }

    companion object {
        val instance = ViewModelModuleBuilder()
    }
}
