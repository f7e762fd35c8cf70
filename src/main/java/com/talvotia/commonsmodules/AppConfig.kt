package com.talvotia.commonsmodules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Properties

/**
 * The app's settings, read from assets/app.properties when the application starts. Callers read
 * them as AppConfig.x, AppConfig.instance.x or AppConfig.getX().
 */
object AppConfig {
    val instance: AppConfig get() = this

    lateinit var application: Application
    lateinit var sharedPreferences: SharedPreferences

    /** The site, whose JSON API the app reads; article links start with it. */
    @JvmField var baseUrl = ""
    /** The video API's address. */
    @JvmField var youtubeBaseUrl = ""
    @JvmField var appId = ""
    @JvmField var appInfo = AppInfo("")
    @JvmField var appNameRes = R.string.app_name
    @JvmField var notificationIcon = R.drawable.ic_notification
    @JvmField var isFlagOneEnabled = false
    @JvmField var isFlagTwoEnabled = false
    @JvmField var adsEnabled = false
    @JvmField var utmParams = ""
    @JvmField var interstitialGoogle = ""
    @JvmField var googleAdsBanner = ""
    @JvmField var youtubeType = ""
    @JvmField var apiVersion = ""
    @JvmField var searchKey = ""
    @JvmField var snippetKey = ""
    @JvmField var apiKey = ""
    @JvmField var radiosNode = ""
    /** The remote configuration's values file (an asset), which its stand-in reads. */
    @JvmField var remoteConfigValues = ""
    /** The video channels of the Vidéos page: id|title|image, separated by commas. */
    @JvmField var channels = ""
    /** The address that serves the players' embed pages (YouTubePlayerActivity). */
    @JvmField var playerBaseUrl = ""
    @JvmField var email = ""
    @JvmField var website = ""
    @JvmField var twitterId = ""
    @JvmField var twitterUsername = ""
    @JvmField var prefsEmailKey = ""
    @JvmField var prefsNameKey = ""
    @JvmField var photoPrefsKey = ""
    @JvmField var loadImageKey = ""

    fun setup(application: Application) {
        this.application = application
        val settings = Properties()
        application.assets.open("app.properties").use { settings.load(it) }
        fun setting(name: String) = settings.getProperty(name, "")
        baseUrl = setting("baseUrl")
        youtubeBaseUrl = setting("youtubeBaseUrl")
        appId = setting("appId")
        appInfo = AppInfo(setting("slug"))
        isFlagOneEnabled = setting("isFlagOneEnabled").toBoolean()
        isFlagTwoEnabled = setting("isFlagTwoEnabled").toBoolean()
        adsEnabled = setting("adsEnabled").toBoolean()
        utmParams = setting("utmParams")
        interstitialGoogle = setting("interstitialGoogle")
        googleAdsBanner = setting("googleAdsBanner")
        youtubeType = setting("youtubeType")
        apiVersion = setting("apiVersion")
        searchKey = setting("searchKey")
        snippetKey = setting("snippetKey")
        apiKey = setting("apiKey")
        radiosNode = setting("radiosNode")
        remoteConfigValues = setting("remoteConfigValues")
        channels = setting("channels")
        playerBaseUrl = setting("playerBaseUrl")
        email = setting("email")
        website = setting("website")
        twitterId = setting("twitterId")
        twitterUsername = setting("twitterUsername")
        prefsEmailKey = setting("prefsEmailKey")
        prefsNameKey = setting("prefsNameKey")
        photoPrefsKey = setting("photoPrefsKey")
        loadImageKey = setting("loadImageKey")
        sharedPreferences = application.getSharedPreferences(appId, Context.MODE_PRIVATE)
    }

    fun getAppId() = appId
    fun getAppInfo() = appInfo
    fun getAppNameRes() = appNameRes
    fun getInterstitialGoogle() = interstitialGoogle
    fun getGoogleAdsBanner() = googleAdsBanner
    fun getUtmParams() = utmParams
    fun isAdsEnabled() = adsEnabled

    /**
     * Records a screen view under the given name.
     */
    fun trackScreen(screenName: String) {
        FirebaseAnalytics.getInstance(application)
            .logEvent("track_screen", Bundle().apply { putString("screen_name", screenName) })
    }

    /**
     * The app's own category: its posts make up the press review.
     */
    class AppInfo(val slug: String)
}
