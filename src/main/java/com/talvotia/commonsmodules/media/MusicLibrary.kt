package com.talvotia.commonsmodules.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.talvotia.commonsmodules.R

/**
 * The radio stations, by media id: title, stream address and image, in the order they were added.
 */
object MusicLibrary {
    val instance: MusicLibrary get() = this

    val mediaTitles = LinkedHashMap<String, String>()
    val mediaUrls = LinkedHashMap<String, String>()
    private val mediaImages = LinkedHashMap<String, String>()

    /**
     * Called after each station is added, since the stations arrive after the radio service may
     * have listed them.
     */
    var onChange: (() -> Unit)? = null

    fun addMedia(mediaId: String, title: String, url: String, image: String) {
        mediaTitles[mediaId] = title
        mediaUrls[mediaId] = url
        mediaImages[mediaId] = image
        onChange?.invoke()
    }

    fun getMediaImages(): Map<String, String> = mediaImages

    /**
     * The station after the given one, wrapping round to the first.
     */
    fun getNextMediaId(mediaId: String): String {
        val ids = mediaUrls.keys.toList()
        return ids[(ids.indexOf(mediaId) + 1) % ids.size]
    }

    /**
     * The station before the given one, wrapping round to the last.
     */
    fun getPreviousMediaId(mediaId: String): String {
        val ids = mediaUrls.keys.toList()
        return ids[(ids.indexOf(mediaId) + ids.size - 1) % ids.size]
    }

    fun loadIcon(context: Context): Bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.placeholder)
}
