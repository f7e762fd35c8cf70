package com.talvotia.commonsmodules.media

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The radio service. Media browsers (MediaViewModel) list MusicLibrary's stations through it; a
 * station's stream plays with ExoPlayer through the app's MediaSession, which holds the playback
 * state and metadata that the controllers and the media notification show.
 */
class MusicService : MediaBrowserServiceCompat(), KoinComponent {

    private val mediaSession: MediaSessionCompat by inject()
    private val player: SimpleExoPlayer by inject()
    private lateinit var mediaNotificationReceiver: MediaNotificationReceiver
    private var metadata: MediaMetadataCompat? = null

    /**
     * The session's commands, from the controllers and the notification's actions. A station is
     * played from its stream URI, with its media id in the extras under "mediaId".
     */
    val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlayFromUri(uri: Uri, extras: Bundle?) {
            val mediaId = extras?.getString("mediaId") ?: return
            metadata = MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, MusicLibrary.mediaTitles[mediaId])
                .build()
            mediaSession.setMetadata(metadata)
            player.setMediaItem(MediaItem.fromUri(uri))
            player.prepare()
            onPlay()
        }

        override fun onPlay() {
            metadata ?: return
            mediaSession.isActive = true
            player.play()
            setState(PlaybackStateCompat.STATE_PLAYING)
        }

        override fun onPause() {
            player.pause()
            setState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onSkipToNext() {
            metadata?.description?.mediaId?.let { playStation(MusicLibrary.getNextMediaId(it)) }
        }

        override fun onSkipToPrevious() {
            metadata?.description?.mediaId?.let { playStation(MusicLibrary.getPreviousMediaId(it)) }
        }

        override fun onStop() {
            player.stop()
            mediaSession.isActive = false
            setState(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    override fun onCreate() {
        super.onCreate()
        mediaSession.setCallback(mediaSessionCallback)
        sessionToken = mediaSession.sessionToken
        mediaNotificationReceiver = MediaNotificationReceiver(this)
        // The browsers list the stations again when the remote configuration brings them.
        MusicLibrary.onChange = { notifyChildrenChanged(ROOT_ID) }
    }

    override fun onDestroy() {
        MusicLibrary.onChange = null
        mediaSessionCallback.onStop()
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) =
        BrowserRoot(ROOT_ID, null)

    /**
     * The stations, in MusicLibrary's order, each a playable item.
     */
    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        result.sendResult(MusicLibrary.mediaTitles.map { (mediaId, title) ->
            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(mediaId)
                    .setTitle(title)
                    .setMediaUri(Uri.parse(MusicLibrary.mediaUrls[mediaId]))
                    .build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
            )
        }.toMutableList())
    }

    private fun playStation(mediaId: String) {
        val extras = Bundle()
        extras.putString("mediaId", mediaId)
        mediaSessionCallback.onPlayFromUri(Uri.parse(MusicLibrary.mediaUrls[mediaId]), extras)
    }

    /**
     * Publishes the state on the session, with the commands it takes, and shows it in the
     * notification.
     */
    private fun setState(state: Int) {
        val playbackState = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY_FROM_URI or PlaybackStateCompat.ACTION_STOP or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
            .setState(state, player.currentPosition, 1f)
            .build()
        mediaSession.setPlaybackState(playbackState)
        mediaNotificationReceiver.updateNotification(metadata, playbackState, mediaSession.sessionToken)
    }

    companion object {
        private const val ROOT_ID = "root"
    }
}
