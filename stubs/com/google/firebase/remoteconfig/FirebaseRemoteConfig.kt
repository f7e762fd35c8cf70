// Stand-in for Firebase Remote Config, whose server can't be had here: fetchAndActivate reads the
// values from a local JSON file (an object of key -> value) in the app's assets, named by the
// setting remoteConfigValues (AppConfig), and getString answers from the values last activated.
// Its tasks are the served play-services-tasks ones.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talvotia.commonsmodules.AppConfig

class FirebaseRemoteConfig private constructor() {
    private var values = JsonObject()

    /** The values file is read again on each fetch, so no fetch interval applies. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Reads the values file and activates its values; the task fails when it can't be read. */
    fun fetchAndActivate(): Task<Boolean> = try {
        values = AppConfig.application.assets.open(AppConfig.remoteConfigValues)
            .reader().use { JsonParser.parseReader(it).asJsonObject }
        Tasks.forResult(true)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** The value of the key as text (an array or object as its JSON); "" when there is none. */
    fun getString(key: String): String {
        val value = values[key] ?: return ""
        return if (value.isJsonPrimitive) value.asString else value.toString()
    }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
