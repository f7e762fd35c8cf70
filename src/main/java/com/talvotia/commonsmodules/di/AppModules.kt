package com.talvotia.commonsmodules.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Built from ViewModelModuleBuilder.instance, the shared stateless builder, instead of an inline
 * lambda.
 */
private val viewModelModule = module(moduleDeclaration = ViewModelModuleBuilder.instance)

private val dataModule = module(moduleDeclaration = DataModuleBuilder.instance)

/**
 * The view models in viewModelModule resolve their dependencies from dataModule, so both modules
 * must load.
 */
val modules = listOf<Module>(viewModelModule, dataModule)
