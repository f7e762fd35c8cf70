package com.talvotia.commonsmodules.media

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowMediaController

/**
 * Test host: the parts of Android's system that the radio needs and Robolectric lacks (set for
 * every test in robolectric.properties). Binding to one of the app's services creates it and hands
 * over its binder; the media session service hands the controllers' commands to the app's session
 * and the session's metadata to its controllers.
 */
object MediaHost {
    private var callback: MediaSession.Callback? = null
    private var metadata: MediaMetadata? = null

    /** The app's services that are running, by the application that runs them. */
    private val running = HashMap<Pair<Application, ComponentName>, IBinder?>()

    @Implements(className = ShadowContextImpl.CLASS_NAME)
    class Services : ShadowContextImpl() {
        @Implementation
        override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
            val app = RuntimeEnvironment.getApplication()
            intent.component?.takeIf { it.packageName == app.packageName }?.let {
                val binder = running.getOrPut(app to it) {
                    @Suppress("UNCHECKED_CAST")
                    Robolectric.setupService(Class.forName(it.className) as Class<Service>).onBind(intent)
                }
                shadowOf(app).setComponentNameAndServiceForBindService(it, binder)
            }
            return super.bindService(intent, connection, flags)
        }
    }

    @Implements(MediaSession::class)
    class Session {
        @Implementation
        protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
            MediaHost.callback = callback
        }

        @Implementation
        protected fun setMetadata(metadata: MediaMetadata?) {
            MediaHost.metadata = metadata
        }
    }

    @Implements(MediaController::class)
    class Controller : ShadowMediaController() {
        @Implementation
        override fun getMetadata(): MediaMetadata? = MediaHost.metadata
    }

    @Implements(MediaController.TransportControls::class)
    class Controls {
        private fun send(command: MediaSession.Callback.() -> Unit) {
            Handler(Looper.getMainLooper()).post { callback?.command() }
        }

        @Implementation
        protected fun playFromUri(uri: Uri, extras: Bundle?) = send { onPlayFromUri(uri, extras) }

        @Implementation
        protected fun play() = send { onPlay() }

        @Implementation
        protected fun pause() = send { onPause() }

        @Implementation
        protected fun skipToNext() = send { onSkipToNext() }
    }
}
