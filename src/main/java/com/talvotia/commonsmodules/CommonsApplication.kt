package com.talvotia.commonsmodules

import android.app.Application
import androidx.work.Configuration
import com.talvotia.commonsmodules.di.modules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * Reads the settings and starts Koin with the app's modules before any screen asks for them.
 * WorkManager is set up on its first use, from the configuration given here.
 */
class CommonsApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        AppConfig.setup(this)
        startKoin {
            androidContext(this@CommonsApplication)
            modules(modules)
        }
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
