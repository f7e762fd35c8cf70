/*
 * Shows incoming Firebase Cloud Messaging pushes as custom notifications, and subscribes to the
 * "all" topic whenever a new token is issued. onMessageReceived loads the data's picture through
 * Glide. It then passes the data's title, body and url to showNotification. showNotification
 * chooses where a tap leads and fills a RemoteViews layout. It makes sure the channel exists on
 * Oreo and later, then posts under a fixed id.
 */
package com.talvotia.commonsmodules.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.AppScopes
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.StringResources
import com.talvotia.commonsmodules.ViewIds
import com.talvotia.commonsmodules.features.splashscreen.SplashScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import log.extras.android.Logger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class CommonsFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The Glide options come from the Koin container and apply to every picture load.
     */
    private val requestOptions: RequestOptions = get()

    private fun showNotification(isInternal: Boolean, title: String, body: String, bitmap: Bitmap?, url: String) {
        // Links that contain the app's base URL reopen the app at the splash screen, as a link to
        // that article, and so does a push without a url, at the main screen. Any other URL goes to
        // whatever app handles ACTION_VIEW.
        val pendingIntent: PendingIntent =
            if (isInternal || url.isEmpty()) {
                // The url becomes the data of the SplashScreen intent; with no url this is the
                // empty string. CLEAR_TOP means that if SplashScreen is already in the task, the
                // activities above it are closed instead of another copy being stacked.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url), this, SplashScreen::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            } else {
                PendingIntent.getActivity(
                    this,
                    0,
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    0
                )
            }
        // The custom view carries the push's own title and body, while the standard content title
        // is set to the app name.
        val collapsedView = RemoteViews(packageName, LayoutIds.notification_post)
        collapsedView.setTextViewText(ViewIds.notification_title, title)
        collapsedView.setTextViewText(ViewIds.notification_subtitle, body)
        if (bitmap != null) collapsedView.setImageViewBitmap(ViewIds.notification_main_image_view, bitmap)

        val channelId = getString(StringResources.default_notification_channel_id)
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(AppConfig.instance.notificationIcon)
        // Every notification joins one group and is marked as its summary. Auto-cancel removes it
        // once it is tapped.
        notificationBuilder.setContentTitle(getString(StringResources.app_name))
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .setGroup(AppConfig.instance.appId + ".GROUP_ACTU_PUSH")
            .setGroupSummary(true)
            .setCustomContentView(collapsedView)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // This runs on every push. Creating a channel whose id already exists leaves its
            // importance and sound as they were.
            notificationManager.createNotificationChannel(channel)
        }

        // The id is fixed, so each new push replaces the notification posted before it rather than
        // adding another.
        notificationManager.notify(198765, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.debug("onMessageReceived: $remoteMessage")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.debug("Message data payload: %s", remoteMessage.data)

            // The notification part is only checked and logged. The title, body, url and picture
            // that are shown all come from the data map.
            if (remoteMessage.notification != null) {
                Logger.debug("Message Notification Body: %s", remoteMessage.notification?.body)
                Logger.debug("Message Notification Body: %s", remoteMessage.notification?.imageUrl?.path)
                try {
                    // submit().get() blocks this thread until Glide delivers the bitmap or fails.
                    // A failure falls into the catch blocks below, which post the same
                    // notification without an image.
                    val bitmap: Bitmap =
                        Glide.with(this).asBitmap().load(remoteMessage.data["picture"])
                            .apply(
                                requestOptions
                            ).submit().get()
                    // A url counts as internal if it contains AppConfig.instance.baseUrl anywhere,
                    // not only as a prefix.
                    val url = remoteMessage.data["url"] ?: ""
                    // A missing title or body key shows as empty text.
                    showNotification(
                        url.contains(AppConfig.instance.baseUrl),
                        remoteMessage.data["title"].orEmpty(), remoteMessage.data["body"].orEmpty(), bitmap, url
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    val url = remoteMessage.data["url"] ?: ""
                    showNotification(
                        url.contains(AppConfig.instance.baseUrl),
                        remoteMessage.data["title"].orEmpty(), remoteMessage.data["body"].orEmpty(), null, url
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                    val url = remoteMessage.data["url"] ?: ""
                    showNotification(
                        url.contains(AppConfig.instance.baseUrl),
                        remoteMessage.data["title"].orEmpty(), remoteMessage.data["body"].orEmpty(), null, url
                    )
                }
            }
        } else {
            Logger.debug("Message data without payload: %s", remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.debug("Refreshed Token: %s", token)

        // Launched on the app's ioScope, so onNewToken returns at once. The result of the
        // subscribe Task arrives later through the two listeners.
        AppScopes.ioScope.launch {
            coroutineScope {
                FirebaseMessaging.getInstance().subscribeToTopic("all")
                    .addOnFailureListener(SubscribeFailureListener).addOnCompleteListener(SubscribeSuccessListener)
            }
        }
    }


    /**
     * A stateless singleton, so the same listener instance serves every token refresh.
     */
    private object SubscribeSuccessListener : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            Logger.debug("This user subscribed to topics all")
        }
    }

    private object SubscribeFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            e.printStackTrace()
        }
    }
}
