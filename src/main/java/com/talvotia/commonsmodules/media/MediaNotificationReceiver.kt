/*
 * Builds and posts the media playback notification for MusicService and turns its play, pause,
 * next and previous buttons into calls on the service's media session callback. Construction
 * creates one broadcast PendingIntent per action, registers this receiver for those four actions
 * and clears the app's notifications. updateNotification runs on each session change. A null,
 * stopped or empty state unregisters the receiver and stops the service, and playing moves the
 * service into the foreground. A pause keeps the notification but takes the service out of the
 * foreground, and isForeground records which of these applies.
 */
package com.talvotia.commonsmodules.media

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.core.app.NotificationCompat

import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.DrawableIds
import com.talvotia.commonsmodules.StringResources
import com.talvotia.commonsmodules.features.splashscreen.SplashScreen

/**
 * Constructing an instance registers it as a receiver on mService, so it needs a live service.
 */
class MediaNotificationReceiver(private val mService: MusicService) : BroadcastReceiver() {

  /**
   * True from startForeground until the next pause, so startForeground runs only on the first
   * playing update.
   */
  private var isForeground = false

  /**
   * The app name serves as both channel id and channel name. The builder passes the same string as
   * its channel id, which keeps the two matching.
   */
  private var channelName = mService.getString(StringResources.app_name)
  private var channelDescription = mService.getString(StringResources.app_name)

  private val playButton: NotificationCompat.Action
  private val pauseButton: NotificationCompat.Action
  private val nextButton: NotificationCompat.Action
  private val prevButton: NotificationCompat.Action

  private val notificationManager: NotificationManager

  companion object {
    /**
     * All PendingIntents share this request code. The four broadcasts stay distinct because their
     * actions differ, and FLAG_CANCEL_CURRENT replaces an earlier one with the same action.
     */
    private const val REQUEST_CODE = 100
    private const val NOTIFICATION_ID = 412

    /**
     * Actions are prefixed with appId and read from AppConfig when the companion initializes, so
     * AppConfig must be ready before this class is first used.
     */
    private var pauseAction = AppConfig.instance.run { "$appId.pause" }
    private var playAction = AppConfig.instance.run { "$appId.play" }
    private var nextAction = AppConfig.instance.run { "$appId.next" }
    private var prevAction = AppConfig.instance.run { "$appId.prev" }
  }

  init {
    val packageName = mService.packageName
    // setPackage limits each broadcast to this app's package.
    val playIntent = PendingIntent.getBroadcast(
        mService,
        REQUEST_CODE,
        Intent(playAction).setPackage(packageName),
        PendingIntent.FLAG_CANCEL_CURRENT
    )
    val pauseIntent = PendingIntent.getBroadcast(
        mService,
        REQUEST_CODE,
        Intent(pauseAction).setPackage(packageName),
        PendingIntent.FLAG_CANCEL_CURRENT
    )
    val nextIntent = PendingIntent.getBroadcast(
        mService,
        REQUEST_CODE,
        Intent(nextAction).setPackage(packageName),
        PendingIntent.FLAG_CANCEL_CURRENT
    )
    val prevIntent = PendingIntent.getBroadcast(
        mService,
        REQUEST_CODE,
        Intent(prevAction).setPackage(packageName),
        PendingIntent.FLAG_CANCEL_CURRENT
    )

    playButton =
      NotificationCompat.Action(
          DrawableIds.ic_play_arrow_white_24dp,
          mService.getString(StringResources.label_play),
          playIntent
      )
    pauseButton =
      NotificationCompat.Action(
          DrawableIds.ic_pause_white_24dp,
          mService.getString(StringResources.label_pause),
          pauseIntent
      )
    nextButton =
      NotificationCompat.Action(
          DrawableIds.ic_skip_next_white_24dp,
          mService.getString(StringResources.label_next),
          nextIntent
      )
    prevButton =
      NotificationCompat.Action(
          DrawableIds.ic_skip_previous_white_24dp,
          mService.getString(StringResources.label_previous), prevIntent
      )

    // The filter lists the same four actions the buttons send, so each tap reaches onReceive.
    val filter = IntentFilter()
    filter.addAction(nextAction)
    filter.addAction(pauseAction)
    filter.addAction(playAction)
    filter.addAction(prevAction)

    mService.registerReceiver(this, filter)

    notificationManager =
        mService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // cancelAll clears any notification this app left posted before the first update.
    notificationManager.cancelAll()
  }

  private fun createContentIntent(): PendingIntent {
    val openUI = Intent(mService, SplashScreen::class.java)
    // SINGLE_TOP reuses the splash screen when it is already on top instead of stacking another.
    openUI.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    return PendingIntent.getActivity(
        mService, REQUEST_CODE, openUI, PendingIntent.FLAG_CANCEL_CURRENT
    )
  }

  /**
   * Shows, updates or removes the playback notification for the given session state.
   */
  fun updateNotification(
    metadata: MediaMetadataCompat?,
    state: PlaybackStateCompat?,
    token: MediaSessionCompat.Token
  ) {

    if (state == null || state.state == PlaybackStateCompat.STATE_STOPPED || state.state == PlaybackStateCompat.STATE_NONE) {
      mService.stopForeground(true)
      try {
        // unregisterReceiver throws IllegalArgumentException when the receiver is already
        // unregistered, as on a second stop update, and that exception is ignored.
        mService.unregisterReceiver(this)
      } catch (ex: IllegalArgumentException) {
      }

      mService.stopSelf()
      return
    }

    // Without metadata there is nothing to show, so the current notification stays as it was.
    metadata ?: return

    val isPlaying = state.state == PlaybackStateCompat.STATE_PLAYING
    val description = metadata.description

    val notificationBuilder =
      NotificationCompat.Builder(
          mService,
          mService.getString(StringResources.app_name)
      )

    val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()
    mediaStyle.setMediaSession(token)
    // One index per action added below: play / pause, and previous and next when the state has them.
    val actionCount = 1 + listOf(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
        .count { state.actions and it != 0L }
    // With both skip actions the count is 3, and indices 0, 1 and 2 show previous, play/pause and
    // next. With neither the count is 1, and only index 0, the play/pause button, shows.
    mediaStyle.setShowActionsInCompactView(
        *IntArray(actionCount) { it }
    )
    notificationBuilder.setStyle(mediaStyle)
    notificationBuilder.setSmallIcon(DrawableIds.ic_notification)
    notificationBuilder.setContentIntent(createContentIntent())
    // Define A Title
    notificationBuilder.setContentTitle(description.title)
    // Define A Content Text
    notificationBuilder.setContentText(mService.getString(StringResources.app_name))
    // Define A Large Icon
    notificationBuilder
        .setLargeIcon(MusicLibrary.instance.loadIcon(mService))
    notificationBuilder.setOngoing(isPlaying)
    // when is set to now minus the playback position, so the chronometer counts elapsed play time.
    // At position 30000 ms it starts at 0:30. While paused, the time and chronometer are off.
    notificationBuilder.setWhen(if (isPlaying) System.currentTimeMillis() - state.position else 0)
    notificationBuilder.setShowWhen(isPlaying)
    notificationBuilder.setUsesChronometer(isPlaying)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Creating a channel whose id already exists still leaves one channel, so this runs on every
      // update.
      notificationManager.createNotificationChannel(
          NotificationChannel(channelName, channelDescription, NotificationManager.IMPORTANCE_HIGH)
      )
    }

    // Actions are added in the order previous, play/pause, next, which matches the compact-view
    // indices counted above.
    if (state.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L) {
      notificationBuilder.addAction(prevButton)
    }

    notificationBuilder.addAction(if (isPlaying) pauseButton else playButton)

    if (state.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L) {
      notificationBuilder.addAction(nextButton)
    }

    val notification = notificationBuilder.build()

    // On the first playing update the service is started, through startForegroundService on O and
    // later, and then promoted with this notification.
    if (isPlaying && !isForeground) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        mService.startForegroundService(
            Intent(
                mService.applicationContext,
                MusicService::class.java
            )
        )
      } else {
        mService.startService(Intent(mService.applicationContext, MusicService::class.java))
      }

      mService.startForeground(NOTIFICATION_ID, notification)
      isForeground = true
    } else if (!isPlaying) {
      // stopForeground(false) keeps the notification on screen, and notify replaces it with the
      // paused version showing the play button.
      mService.stopForeground(false)
      isForeground = false
      notificationManager.notify(NOTIFICATION_ID, notification)
    } else {
      // When the service is already in the foreground and still playing, only the notification
      // content is refreshed.
      notificationManager.notify(NOTIFICATION_ID, notification)
    }
  }

  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    // Each button action calls the service's media session callback directly, so a tap runs the
    // same handler as the matching session command.
    when (intent.action) {
      pauseAction -> mService.mediaSessionCallback.onPause()
      playAction -> mService.mediaSessionCallback.onPlay()
      nextAction -> mService.mediaSessionCallback.onSkipToNext()
      prevAction -> mService.mediaSessionCallback.onSkipToPrevious()
    }
  }
}
