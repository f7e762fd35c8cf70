package com.talvotia.commonsmodules

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * The video player screen: plays the YouTube video (or, with "isYoutube" false, the Dailymotion
 * video) whose id it is given, in the embed page that the setting playerBaseUrl serves.
 */
class YouTubePlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        val embed = if (intent.getBooleanExtra("isYoutube", true)) "embed/" else "embed/video/"
        webView.loadUrl(AppConfig.playerBaseUrl + embed + intent.getStringExtra(videoIdKey))
    }

    companion object {
        /** The key of the extra that carries the video id. */
        const val videoIdKey = "videoId"

        fun getVideoIdKey() = videoIdKey
    }
}
