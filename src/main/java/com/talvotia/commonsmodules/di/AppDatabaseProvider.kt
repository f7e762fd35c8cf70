package com.talvotia.commonsmodules.di

import androidx.room.Room
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.db.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppDatabaseProvider : Function2<Scope, DefinitionParameters, AppDatabase> {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters

  ): AppDatabase {
    // Built once as a single, and every DAO comes from this instance. appId is read at first get,
    // so AppConfig.instance must be ready by then.
    val databaseBuilder = Room.databaseBuilder(scope.androidContext(), AppDatabase::class.java,
        AppConfig.instance.appId)
    // Called for its effect on the builder, so it must run before build() builds the database.
    databaseBuilder.fallbackToDestructiveMigration()
    return databaseBuilder.build()
  }
}
