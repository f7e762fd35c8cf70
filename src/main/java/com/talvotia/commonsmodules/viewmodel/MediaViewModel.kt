/*
 * Connects a media browser to MusicService and republishes what the service reports as LiveData
 * for the UI to observe. Calling connect builds the callbacks, creates the browser and starts the
 * connection. When the connection succeeds, the browser subscribes to its root, which fills
 * children, and a controller is created from the session token, which keeps metadata and
 * playbackState current. The mediaBrowser property is set only in connect, and onCleared reads it,
 * so connect has to run before the ViewModel is cleared. On clearing, it unregisters the
 * controller callback, unsubscribes the root and disconnects, in that order.
 */
package com.talvotia.commonsmodules.viewmodel

import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.media.MusicService
import log.extras.android.Logger
import kotlin.UninitializedPropertyAccessException

class MediaViewModel : ViewModel() {
    /**
     * It's kind of the same concept as [MediaBrowserCompat], we are only
     * translating [LiveData] into the callbacks in [MediaBrowserCompat]
     */
    val metadata = MutableLiveData<MediaMetadataCompat>()
    /**
     * Becomes null when the session is destroyed, so observers must handle a null value.
     */
    val playbackState = MutableLiveData<PlaybackStateCompat>()
    /**
     * Holds the most recent children of the browser root, delivered through the subscription made
     * in onConnected.
     */
    val children = MutableLiveData<List<MediaBrowserCompat.MediaItem>>()

    private lateinit var mediaBrowser: MediaBrowserCompat

    private lateinit var connectionCallback: MediaBrowserCompat.ConnectionCallback
    private lateinit var subscriptionCallback: MediaBrowserCompat.SubscriptionCallback
    /**
     * Stays null until onConnected builds a controller, so the safe call in onCleared skips
     * unregistering if no controller was ever created.
     */
    private var mediaController: MediaControllerCompat? = null

    /**
     * Publishes the media items loaded by the subscription.
     */
    private fun updateChildren(items: List<MediaBrowserCompat.MediaItem>) {
        Logger.debug("media: ${items.size}")
        children.value = items
    }

    private fun updateMetadata(mediaMetadata: MediaMetadataCompat?) {
        Logger.debug("updateMetadata ${mediaMetadata?.description?.title}")
        metadata.value = mediaMetadata
    }

    private fun updatePlaybackState(playbackStateCompat: PlaybackStateCompat?) {
        Logger.debug("updatePlaybackState")
        playbackState.value = playbackStateCompat
    }

    /**
     * Forwards only changes; the initial values are pushed separately in onConnected.
     */
    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            updatePlaybackState(state)
        }

        override fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?) {
            updateMetadata(mediaMetadata)
        }

        override fun onSessionDestroyed() {
            updatePlaybackState(null)
        }
    }

    override fun onCleared() {
        super.onCleared()

        AppConfig.application.let {
            // before destroy, unsubscribe and disconnect.
            if (mediaBrowser.isConnected) {
                // A single catch covers all three steps, so if unsubscribe throws, disconnect is
                // skipped.
                try {

                    // The subscription is the root's, made in onConnected.
                    mediaController?.unregisterCallback(controllerCallback)
                    mediaBrowser.unsubscribe(
                        mediaBrowser.root
                    )
                    mediaBrowser.disconnect()
                } catch (ex: Exception) {
                }

            }
        }

    }

    /**
     * The callbacks are created before the browser because onConnected uses subscriptionCallback
     * and the browser needs connectionCallback. Everything happens inside one try, so a failure
     * leaves the LiveData values unchanged.
     */
    fun connect(fragmentActivity: FragmentActivity) {

        AppConfig.application.run {
            try {

                subscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {
                    override fun onChildrenLoaded(
                        parentId: String,
                        children: List<MediaBrowserCompat.MediaItem>
                    ) {
                        updateChildren(children)
                    }
                }


                connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {

                    override fun onConnected() {
                        // Subscribing comes before the controller code, so children still arrive
                        // if building the controller throws.
                        mediaBrowser.subscribe(mediaBrowser.root, subscriptionCallback)

                        try {
                            // The current state and metadata are published at once because
                            // controllerCallback reports only later changes.
                            val mediaController = MediaControllerCompat(AppConfig.application, mediaBrowser.sessionToken)
                            updatePlaybackState(mediaController.playbackState)
                            updateMetadata(mediaController.metadata);
                            mediaController.registerCallback(controllerCallback)
                            this@MediaViewModel.mediaController = mediaController
                            // Attaching the controller to the activity lets that activity's media
                            // controls reach this session.
                            MediaControllerCompat.setMediaController(fragmentActivity, mediaController)
                        } catch (ex: Throwable) {
                        }

                    }
                }

                // mediaBrowser must be assigned before connect(), because onConnected reads it.
                mediaBrowser = MediaBrowserCompat(AppConfig.application, ComponentName(AppConfig.application, MusicService::class.java),
                    connectionCallback, null
                )
                mediaBrowser.connect()


            } catch (e: UninitializedPropertyAccessException) {
                /**
                 * when a lateinit property has not been initialized.
                 */
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
