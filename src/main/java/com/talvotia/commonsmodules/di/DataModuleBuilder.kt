/*
 * Registers every data-layer definition into the Koin module passed in by AppModules, and invoke
 * simply delegates to registerDataModule. Each single is created once, on its first get, and then
 * shared, while each factory builds a new object per get. Definitions resolve their own
 * dependencies lazily through scope.get, so the order of the calls below does not decide the order
 * in which objects are created.
 */
package com.talvotia.commonsmodules.di

import org.koin.core.module.Module

class DataModuleBuilder : Function1<Module, Unit> {

    override fun invoke(dataModule: Module) {
        registerDataModule(dataModule)
    }

    private fun registerDataModule(dataModule: Module) {
        // The database is a single, so every DAO factory below opens its DAO on the same Room
        // instance.
        dataModule.single(definition = AppDatabaseProvider)
        dataModule.factory(definition = PostRepositoryProvider)
        dataModule.factory(definition = ChannelVideoRepositoryProvider)
        dataModule.factory(definition = AppExecutorsProvider)
        dataModule.factory(definition = ArchiveDaoProvider)
        dataModule.factory(definition = MostReadsDaoFactory.instance)
        dataModule.factory(definition = PostDaoFactory.instance)
        dataModule.factory(definition = RadioDaoFactory.instance)
        dataModule.factory(definition = ChannelDaoFactory.instance)
        dataModule.factory(definition = VideoDaoFactory.instance)
        dataModule.factory(definition = CacheDaoFactory.instance)
        dataModule.factory(definition = PlaylistDaoFactory.instance)
        dataModule.single(definition = PostApiProvider.instance)
        dataModule.single(definition = YoutubeApiProvider.instance)
        dataModule.single(definition = RemoteConfigProvider)
        dataModule.single(definition = StorageProvider)
        dataModule.single(definition = GlideOptionsProvider)
        dataModule.single(definition = BandwidthMeterProvider)
        dataModule.single(definition = TrackSelectionFactoryProvider)
        dataModule.single(definition = MediaSessionProvider)
        dataModule.single(definition = MediaControllerProvider)
        dataModule.single(definition = AudioManagerProvider)
        dataModule.single(definition = ExoPlayerProvider)
        // AdRequest is a factory, so each get builds a new request, whereas DataBindingProvider, a
        // single, keeps only the first one.
        dataModule.factory(definition = AdRequestProvider)
        dataModule.single(definition = RemoteConfigSettingsTaskProvider)
        dataModule.single(definition = AnalyticsProvider)
        dataModule.single(definition = DatabaseReferenceProvider)
        dataModule.single(definition = FirestoreProvider)
        dataModule.single(definition = FirestoreSettingsProvider)
        dataModule.single(definition = DataBindingProvider)
    }

    companion object {
        /**
         * JvmField exposes instance to Java callers as a plain static field.
         */
        @JvmField val instance: DataModuleBuilder = DataModuleBuilder()
    }
}
