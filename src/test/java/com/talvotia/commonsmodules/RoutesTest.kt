/*
 * Drives SplashScreen under Robolectric through the routes that come from outside the app: links
 * to an article, push extras naming a redirection, and the notifications that
 * CommonsFirebaseMessagingService posts. Each test starts the local API server through startHost
 * and stops it with stopHost. start builds the activity through setup. detailShown then runs the
 * main looper until the article's detail shows, and pageShown until the main pager shows,
 * reporting which page the pager is on.
 */
package com.talvotia.commonsmodules

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.talvotia.commonsmodules.features.splashscreen.SplashScreen
import com.talvotia.commonsmodules.notification.CommonsFirebaseMessagingService
import com.talvotia.commonsmodules.postdetail.PostDetailFragment
import com.talvotia.commonsmodules.utils.CustomViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The routes into the app: links, push extras and the notifications that the service posts. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val slug = "le-port-autonome-enregistre-un-trafic-record"
    private lateinit var article: String

    @Before
    fun setUp() {
        startHost()
        // Built after startHost, because startHost sets AppConfig.baseUrl to the local server; the
        // URL is that base followed by 2025/03/, the slug and a slash.
        article = AppConfig.baseUrl + "2025/03/$slug/"
    }

    @After
    fun tearDown() = stopHost()

    @Test
    fun articleLinkOpensItsDetailAndAMissingOneTheMainScreen() {
        assertTrue(detailShown(start(Intent(Intent.ACTION_VIEW, Uri.parse(article)))))
        // Indexing links come with a few extras and another action; the slug is the third segment.
        assertTrue(detailShown(start(Intent(Intent.ACTION_MAIN, Uri.parse(article)).putExtra("source", "index"))))
        // A link whose slug matches no article lands on the main pager at page 0.
        val missing = start(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.baseUrl + "2025/03/un-article-introuvable/")))
        assertEquals(0, pageShown(missing))
        // An app link's target handed on in the extras, with another action: the main screen.
        val appLink = Bundle().apply { putString("target_url", article) }
        assertEquals(0, pageShown(start(Intent(Intent.ACTION_MAIN).putExtra("al_applink_data", appLink))))
    }

    @Test
    fun pushExtrasOpenTheirPages() {
        // The activity is kept running, so the next push reaches it as a new intent rather than as
        // a new launch.
        val running = Robolectric.buildActivity(SplashScreen::class.java, push("redirectAppToArticle", article)).setup()
        assertTrue(detailShown(running.get()))
        // A new intent to the running SplashScreen is the one that the splash reads.
        running.newIntent(push("redirectAppToRevueDePresse"))
        // redirectAppToRevueDePresse opens page 1, redirectAppToRadio and redirectAppToVideo both
        // open page 2, and redirectAppToFlashInfo opens page 0.
        assertEquals(1, pageShown(running.get()))
        assertEquals(2, pageShown(start(push("redirectAppToRadio"))))
        assertEquals(2, pageShown(start(push("redirectAppToVideo"))))
        assertEquals(0, pageShown(start(push("redirectAppToFlashInfo"))))
        // A link of the site with no slug in it
        assertEquals(0, pageShown(start(push("redirectAppToArticle", AppConfig.baseUrl + "contact"))))
        // With isFlagOneEnabled off the pager loses its page at index 1, so the radio page moves
        // down from 2 to 1.
        AppConfig.isFlagOneEnabled = false
        assertEquals(1, pageShown(start(push("redirectAppToRadio"))))
        // A URL outside AppConfig.baseUrl is handed on to another activity: the splash finishes,
        // and the next started activity carries that URL as its data.
        val other = start(push("redirectAppToArticle", "https://example.org/page"))
        idleUntil { other.isFinishing }
        assertEquals("https://example.org/page", shadowOf(other).nextStartedActivity.dataString)
    }

    @Test
    fun messageIsPostedAsANotificationThatOpensTheArticle() {
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Trafic record")
            putString("title", "Trafic record")
            putString("body", "Le port autonome enregistre un trafic record")
            putString("url", article)
            putString("picture", AppConfig.baseUrl + "images/economie.png")
        })
        val service = Robolectric.buildService(CommonsFirebaseMessagingService::class.java).create().get()
        // onMessageReceived runs on a worker thread, while idleUntil keeps the main looper
        // turning, so any work the service hands to the main thread can complete.
        val delivery = thread { service.onMessageReceived(message) }
        idleUntil { !delivery.isAlive }
        // single() also fails the test unless exactly one notification has been posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Le port autonome enregistre un trafic record",
            notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The custom content view is inflated into a throwaway FrameLayout so that the title the
        // service put in it can be read.
        val view = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("Trafic record", view.findViewById<TextView>(R.id.notification_title).text.toString())
        // The notification's content intent, started as a SplashScreen, must open the article's
        // detail.
        assertTrue(detailShown(start(shadowOf(notification.contentIntent).savedIntent)))

        // No title in the data: the notification comes with an empty one.
        val untitled = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("body", "Sans titre")
            putString("url", article)
        })
        val second = thread { service.onMessageReceived(untitled) }
        idleUntil { !second.isAlive }
        // Still a single notification after the second message, so the second posting took the
        // place of the first instead of adding another one.
        val plain = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("", plain.contentView.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.notification_title).text.toString())

        // After onNewToken, the topic all must appear among FirebaseMessaging's topics within
        // idleUntil's ten seconds.
        service.onNewToken("token")
        assertTrue(idleUntil { "all" in FirebaseMessaging.getInstance().topics })
    }

    /** FCM hands a tapped notification's data to the launcher with its own keys: more than 12. */
    private fun push(redirection: String, url: String = "") = Intent(app, SplashScreen::class.java).apply {
        listOf("from", "collapse_key", "google.message_id", "google.sent_time", "google.ttl",
            "google.original_priority", "google.delivered_priority", "body", "picture", "id")
            .forEach { putExtra(it, "1") }
        // Every other extra holds the string 1; only redirectionInapp, url and title carry the
        // route.
        putExtra("redirectionInapp", redirection)
        putExtra("url", url)
        putExtra("title", "Titre")
    }

    /**
     * setClass points any intent, even one built from only an action and a URI, at SplashScreen;
     * setup takes the activity through create, start and resume.
     */
    private fun start(intent: Intent): SplashScreen =
        Robolectric.buildActivity(SplashScreen::class.java, intent.setClass(app, SplashScreen::class.java)).setup().get()

    /**
     * True once the PostDetailFragment's view is on screen and shows a text containing trafic
     * record; false after ten seconds.
     */
    private fun detailShown(activity: SplashScreen) = idleUntil {
        val detail = activity.supportFragmentManager.findFragmentByTag(PostDetailFragment.TAG)?.view
        detail?.isShown == true && visibleTexts(detail).any { it.contains("trafic record") }
    }

    /**
     * Fails the test if the main screen never shows, and otherwise returns the pager's current
     * page.
     */
    private fun pageShown(activity: SplashScreen): Int {
        await { mainShown(activity) }
        return activity.findViewById<CustomViewPager>(R.id.viewPager).currentItem
    }
}
