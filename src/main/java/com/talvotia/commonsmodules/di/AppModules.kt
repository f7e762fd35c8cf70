package com.talvotia.commonsmodules.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Built from ServiceModuleBuilder.instance, the shared stateless builder, instead of an inline
 * lambda.
 */
private val serviceModule = module(moduleDeclaration = ServiceModuleBuilder.instance)

private val dataModule = module(moduleDeclaration = DataModuleBuilder.instance)

/**
 * The view models in serviceModule resolve their dependencies from dataModule, so both modules
 * must load.
 */
val modules = listOf<Module>(serviceModule, dataModule)
