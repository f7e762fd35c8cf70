/*
 * Drives the Radios and Vidéos tab through the running app under Robolectric. Each test starts the
 * host, then the app, and selects the tab from the bottom navigation. It then taps rows and reads
 * back views, the media session's state, notifications, toasts and the activities that were
 * started. The helpers below find fragments by walking the whole fragment tree, flatten a row's
 * texts in view order, and run the main looper so that posted work lands before each assertion.
 * tearDown stops the host after every test.
 */
package com.talvotia.commonsmodules.radiovideo

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.await
import com.talvotia.commonsmodules.clear
import com.talvotia.commonsmodules.startApp
import com.talvotia.commonsmodules.startHost
import com.talvotia.commonsmodules.stopHost
import com.talvotia.commonsmodules.tap
import com.talvotia.commonsmodules.YouTubePlayerActivity
import com.talvotia.commonsmodules.features.radiovideo.video.list.VideosFragment
import com.talvotia.commonsmodules.features.splashscreen.SplashScreen
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.talvotia.commonsmodules.network2.VideosListFragment
import com.talvotia.commonsmodules.radiovideo.radio.RadioFragment
import com.talvotia.commonsmodules.viewmodel.MediaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The Radios | Vidéos page through the app as it starts (SplashScreen, then MainFragment's
 * radios_videos tab): the stations that the sync reads from the remote configuration, played by
 * MusicService, and the configured channels' videos from the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RadioVideosTest {
    /**
     * The Robolectric application, whose shadows supply the connectivity, notification and
     * service-binding state that the tests set and read.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set anew in setUp for each test, and every helper looks up its views and fragments from it.
     */
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        startHost()
        activity = startApp()
        // Selecting the item by id switches the main page to the tab. The idle call after it runs
        // the posted fragment work, so the lists exist before a test looks them up.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.radios_videos
        idle()
    }

    @After
    fun tearDown() = stopHost()

    @Test
    fun stationPlaysPausesAndMovesToTheNext() {
        val radio = fragment<RadioFragment>().requireView()
        val stations = stations()
        // Element 0 of texts is the first TextView in the row's view tree, read depth-first, which
        // here is the station's name.
        assertEquals(listOf("Radio Talvotia", "Talvotia Sport & Musique"),
            (0..1).map { texts(stations.getChildAt(it))[0] })

        // The controller comes from Koin, so the test watches the same session that the fragment's
        // controls drive.
        val session = KoinContextHandler.get().get<MediaControllerCompat>()
        // A pause before any station (a headset's button, say) leaves the mini player hidden.
        session.transportControls.pause()
        idle()
        assertEquals(View.GONE, radio.findViewById<View>(R.id.playback_controls).visibility)

        tap(stations.getChildAt(0).findViewById(R.id.card_view))
        // Playback starts asynchronously after the tap, so the test waits for STATE_PLAYING before
        // it reads the title.
        await { session.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals("Radio Talvotia", radio.findViewById<TextView>(R.id.title).text.toString())
        // The playing station's row shows the equalizer.
        assertEquals(View.VISIBLE, stations.getChildAt(0).findViewById<View>(R.id.play_eq).visibility)
        // Two taps on play_pause take the state from PLAYING to PAUSED and back to PLAYING.
        tap(radio.findViewById(R.id.play_pause))
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.playbackState.state)
        tap(radio.findViewById(R.id.play_pause))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.playbackState.state)

        // The notification action's PendingIntent is sent, and idle delivers it before the state
        // is checked.
        notificationAction("Pause").send()
        idle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.playbackState.state)

        // From PAUSED, "Suivant" moves to the second station and plays it.
        notificationAction("Suivant").send()
        idle()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.playbackState.state)
        assertEquals("Talvotia Sport & Musique", radio.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun offlineTapShowsTheToastAndPlaysNothing() {
        val stations = stations()
        // A null active network makes the app see no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(stations.getChildAt(0).findViewById(R.id.card_view))
        // Moves the looper clock forward one second, so work the tap posted with a delay runs
        // before the toast is read.
        idleFor(1)
        assertEquals("Vérifiez vos paramètres de connexion. Il vous faut une connexion internet.",
            ShadowToast.getTextOfLatestToast())
        // The state stays null because no station was ever played.
        assertNull(KoinContextHandler.get().get<MediaControllerCompat>().playbackState)
    }

    @Test
    fun aClearedRadioModelLetsGoOfTheService() {
        val model = KoinContextHandler.get().get<MediaViewModel>()
        model.connect(activity)
        // The model is cleared only after its children arrive, that is, once the connection is in
        // use.
        await { model.children.value != null }
        clear(model)
        idle()
        // A non-empty list of unbound connections shows that clearing the model released its
        // binding.
        assertTrue(shadowOf(app).unboundServiceConnections.isNotEmpty())
    }

    @Test
    fun channelListsItsVideosAndAVideoOpensThePlayer() {
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Radios", "Vidéos"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val channels = channels()
        assertEquals(listOf("Talvotia Infos", "Talvotia Sport", "Talvotia Archives"),
            (0..2).map { channels.getChildAt(it).findViewById<TextView>(R.id.text_buzz).text.toString() })

        val list = openChannel(channels, 0)
        // The test waits until the adapter holds the channel's four videos, and idle then lets the
        // rows bind.
        await { list.binding.recyclerViewLayout?.recyclerView?.adapter?.itemCount == 4 }
        idle()
        val videos = list.binding.recyclerViewLayout!!.recyclerView
        val rows = (0..3).map { texts(videos.getChildAt(it)) }
        assertEquals(listOf("Journal du soir du 13 mars", "Débat : la loi de finances rectificative",
            "Journal du soir du 11 mars", "Journal du soir du 10 mars"), rows.map { it[0] })
        // The second text of each row is a relative age whose number of days depends on when the
        // test runs, so it is matched by pattern.
        assertTrue(rows.all { it[1].matches(Regex("Il y a \\d+ jours")) })

        tap(videos.getChildAt(0).findViewById(R.id.card_view))
        // Takes the intent that the row's tap started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(YouTubePlayerActivity::class.java.name, started.component!!.className)
        assertEquals("tlvNews0004", started.getStringExtra(YouTubePlayerActivity.videoIdKey))
        // The player turns a YouTube id into playerBaseUrl plus "embed/" plus the id.
        assertEquals(AppConfig.playerBaseUrl + "embed/tlvNews0004", player(started))
        // An article's Dailymotion video
        val dailymotion = Intent(app, YouTubePlayerActivity::class.java)
            .putExtra("isYoutube", false).putExtra(YouTubePlayerActivity.getVideoIdKey(), "x7tgad0")
        // With isYoutube false, the same screen uses the "embed/video/" path.
        assertEquals(AppConfig.playerBaseUrl + "embed/video/x7tgad0", player(dailymotion))
    }

    @Test
    fun channelWithoutVideosShowsTheErrorView() {
        // The channel at position 2 has no videos, so the error view shows while the list and the
        // progress bar stay hidden.
        val list = openChannel(channels(), 2)
        val layout = list.binding.recyclerViewLayout!!
        await { layout.errorViewNew.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, layout.recyclerView.visibility)
        assertEquals(View.GONE, layout.progressBar.root.visibility)
    }

    private fun stations(): RecyclerView {
        val stations = fragment<RadioFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The test waits until exactly two station rows are bound.
        await { stations.childCount == 2 }
        return stations
    }

    private fun channels(): RecyclerView {
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idle()
        // Tab 1 selects Vidéos, and the root view of VideosFragment is the RecyclerView itself.
        return fragment<VideosFragment>().requireView() as RecyclerView
    }

    private fun openChannel(channels: RecyclerView, position: Int): VideosListFragment {
        tap(channels.getChildAt(position).findViewById(R.id.relativeLayout))
        // The type argument is inferred from the return type, so this returns the first
        // VideosListFragment found.
        return fragment()
    }

    /**
     * single() fails the test unless there is exactly one notification and exactly one action with
     * that title.
     */
    private fun notificationAction(title: String) =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            .actions.single { it.title == title }.actionIntent

    /** The address the player screen loads for the intent. */
    private fun player(intent: Intent): String {
        // setup() takes the activity through create, start and resume, and the WebView is the
        // content view's first child.
        val screen = Robolectric.buildActivity(YouTubePlayerActivity::class.java, intent).setup().get()
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        return shadowOf(content.getChildAt(0) as WebView).lastLoadedUrl
    }

    /**
     * Returns the first match in depth-first order, in which each fragment comes before its
     * children.
     */
    private inline fun <reified T : Fragment> fragment(): T =
        all(activity.supportFragmentManager.fragments).filterIsInstance<T>().first()

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * A TextView contributes its own text, while other leaf views contribute nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs every task due now on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))
}
