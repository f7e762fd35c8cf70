/*
 * A WorkManager worker that refreshes cached content and signs the device up for push messages,
 * but only when a connected network is present. doWork blocks its thread on a coroutine that first
 * loads radio stations from Remote Config (only when a flag is on) and then the most-read posts
 * into the database. It then requests the Firebase instance id and subscribes to the "all" topic.
 * The radio fetch and the subscription finish later in Play Services listeners, after doWork has
 * returned. Errors are printed rather than rethrown, so every run reports success.
 */
package com.talvotia.commonsmodules

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Html
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.talvotia.commonsmodules.db.MostReadsDao
import com.talvotia.commonsmodules.helpers.awaitResult
import com.talvotia.commonsmodules.helpers.getOrThrow
import com.talvotia.commonsmodules.helpers.htmlToSpanned
import com.talvotia.commonsmodules.media.MusicLibrary
import com.talvotia.commonsmodules.network.api.PostApi
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.net.UnknownHostException
import java.util.Locale
import log.extras.android.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Cancellation of the Remote Config fetch is ignored, and nothing is logged.
 */
private object FetchCanceledListener : OnCanceledListener {
    override fun onCanceled() {

    }
}

private object FetchFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }
}


/**
 * The three dependencies come lazily from Koin, so Koin must be started before doWork first reads
 * them.
 */
class FetchDataWorkManager(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams), KoinComponent {

    private val postApi: PostApi by inject()

    private val remoteConfig: FirebaseRemoteConfig by inject()

    private val mostReadsDao: MostReadsDao by inject()


    override fun doWork(): Result {
        // When offline, nothing is attempted and success is still returned, so this result never
        // asks WorkManager to retry.
        if (context.isOnline()) {
            // The worker's thread waits for the loading, so WorkManager keeps the process for it;
            // success is returned after it, or at once when offline.
            runBlocking {
                loadData()
                subscribeToTopics()
            }
        }
        return Result.success()
    }

    fun Context.isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and the comparison with true
        // turns that into false.
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }


    internal suspend fun loadData() {
        withContext(Dispatchers.IO) {
            // loadRadios returns once the fetch has been started, so the most-read load below does
            // not wait for stations to be added.
            if (AppConfig.instance.isFlagTwoEnabled) loadRadios()
            loadMostRead()
        }
    }

    internal suspend fun loadMostRead() {
        withContext(Dispatchers.IO) {
            try {
                coroutineScope {
                    try {

                        Logger.debug("start loadMostRead ${mostReadsDao.count()}")

                        // Asks for 15 posts. getOrThrow throws on a failed call, and the catch
                        // turns that into a printed stack trace. Because clear runs only after
                        // this line, a failed request leaves the stored rows as they were.
                        val queryResult = postApi.getMostReadToday(15).awaitResult().getOrThrow()

                        Logger.debug("loading loadMostRead $queryResult .")
                        print(queryResult)
                        // The table is emptied before the insert, so each run replaces its
                        // contents. If the insert throws, the table stays empty.
                        mostReadsDao.clear()
                        // Exclude posts from the app's own category
                        val filteredData = queryResult.posts.filter {
                            // A post whose category equals the app's slug is dropped, so 15
                            // fetched posts with 3 in that category store 12 rows.
                            it.category != AppConfig.instance.appInfo.slug
                        }
                        mostReadsDao.insert(filteredData)
                        Logger.debug("SplashScreenViewModel loadMostRead : ${mostReadsDao.count()}")
                    } catch (e: UnknownHostException) {
                        e.printStackTrace()
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                }
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    internal suspend fun loadRadios() {
        withContext(Dispatchers.IO) {
            coroutineScope {
                try {
                    fetchRadioList()
                } catch (e: UnknownHostException) {
                    e.printStackTrace()
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        }
    }

    private fun fetchRadioList() {
        // The listener reads the node whether or not the fetch succeeded, so on failure it falls
        // back to the values already activated or the defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val updated = task.isSuccessful

            val radiosJson = remoteConfig.getString(AppConfig.instance.radiosNode)
            if (radiosJson.isNotEmpty()) {
                Logger.debug("radioRemote: $radiosJson")
                val gson = Gson()
                val radios =
                    gson.fromJson(
                        radiosJson,
                        JsonArray::class.java
                    )
                // Each array element must be an object with title, flux and image strings. A
                // missing key throws inside this callback, which runs outside the try blocks in
                // loadRadios.
                radios.forEach {
                    // The first argument is built from the title with spaces removed, lowercased
                    // and then converted from HTML, so "Radio One" becomes "radioone". The second
                    // argument is the title with HTML markup rendered to plain text.
                    MusicLibrary.instance.addMedia(
                            it.asJsonObject["title"].asString?.replace(" ", "")?.lowercase(Locale.getDefault())?.htmlToSpanned().toString(),
                        Html.fromHtml(it.asJsonObject["title"].asString).toString(),
                        it.asJsonObject["flux"].asString,
                        it.asJsonObject["image"].asString
                    )
                }
            } else Logger.debug("radioRemote is empty")
        }
            .addOnCanceledListener(FetchCanceledListener)
            .addOnFailureListener(FetchFailureListener)
    }

    private fun subscribeToTopics() {
        try {
            val firebaseInstance = FirebaseInstanceId.getInstance()
            // The token is only logged; the topic subscription starts from the completion
            // listener.
            firebaseInstance.instanceId.addOnCompleteListener(TokenListener)
                .addOnFailureListener(TokenFailureListener)
                .addOnCanceledListener(TokenCanceledListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

private object TokenListener : OnCompleteListener<InstanceIdResult?> {
    override fun onComplete(task: Task<InstanceIdResult?>) {
        if (!task.isSuccessful) {
            task.exception?.printStackTrace()
            return
        }
        val token = task.result?.token
        Logger.debug("Token:$token")
        // Every device subscribes to the same topic, so a message sent to "all" reaches each
        // installation.
        val topic = "all"
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnFailureListener(TopicFailureLogger)
            .addOnCompleteListener(TopicSuccessLogger)
    }

    private object TopicSuccessLogger : OnCompleteListener<Void?> {
        /**
         * The message is logged on every completion, including failed ones, which also reach
         * TopicFailureLogger.
         */
        override fun onComplete(task: Task<Void?>) {
            Logger.debug("This user subscribe to topics all")
        }
    }

    private object TopicFailureLogger : OnFailureListener {
        override fun onFailure(e: Exception) {
            e.printStackTrace()
        }
    }
}

private object TokenCanceledListener : OnCanceledListener {
    override fun onCanceled() {

    }
}

private object TokenFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        e.printStackTrace()
    }
}
