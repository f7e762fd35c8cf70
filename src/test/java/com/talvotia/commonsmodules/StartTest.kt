/*
 * Runs the app from SplashScreen through CommonsApplication and Koin under Robolectric, against
 * the local API server from startHost. The tests check what a user meets first: the splash giving
 * way to the main screen, tabs and pager pages kept in step for every combination of the two
 * AppConfig flags, a failed update download, a splash removed before its ad answers,
 * HomeFragment's observer ending with its view, and Back asking before quitting.
 */
package com.talvotia.commonsmodules

import android.app.AlertDialog
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.messaging.FirebaseMessaging
import com.talvotia.commonsmodules.features.home.HomeFragment
import com.talvotia.commonsmodules.features.splashscreen.SplashFragment
import com.talvotia.commonsmodules.features.splashscreen.SplashScreen
import com.talvotia.commonsmodules.fragments.ContactFragment
import com.talvotia.commonsmodules.helpers.replaceFragment
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.talvotia.commonsmodules.utils.CustomViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The start through the real Application and Koin: splash, main screen, tabs, quit dialog. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        startHost()
    }

    @After
    fun tearDown() = stopHost()

    @Test
    fun splashScreenOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is CommonsApplication)
        // Topics are cleared first, so the later check can only pass on a subscription made during
        // this start.
        FirebaseMessaging.getInstance().topics.clear()
        val activity = startApp()
        // By the time startApp returns, the splash fragment is no longer in the fragment manager.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(SplashFragment.TAG))
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(R.id.home, nav.selectedItemId)
        // The sync that the splash queued subscribes to the topic "all".
        assertTrue(idleUntil { "all" in FirebaseMessaging.getInstance().topics })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachTabShowsItsPageAndEachPageChecksItsTab() {
        // Each of the four flag combinations starts a fresh activity, because the flags decide
        // which pages and tabs exist.
        for (flagOne in listOf(true, false)) for (flagTwo in listOf(true, false)) {
            AppConfig.isFlagOneEnabled = flagOne
            AppConfig.isFlagTwoEnabled = flagTwo
            val activity = startApp()
            val main = activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG)!!
            val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            val pager = activity.findViewById<CustomViewPager>(R.id.viewPager)
            val radioPage = if (flagTwo) "RadioVideoTabsFragment" else "RadioFragment"
            // The tabs are listed in pager order. listOfNotNull drops revue_de_presse when flagOne
            // is off, so with both flags off the pages are home 0, radios_videos 1 and contact 2.
            val tabs = listOfNotNull(R.id.home to "HomeFragment",
                if (flagOne) R.id.revue_de_presse to "PostListFragment" else null,
                R.id.radios_videos to radioPage, R.id.contact to "ContactFragment")
            assertEquals(flagOne, nav.menu.findItem(R.id.revue_de_presse).isVisible)
            // Walking the list backwards and then forwards takes each move between neighbouring
            // tabs in both directions, and selects home twice in a row.
            for ((tab, page) in tabs.reversed() + tabs) {
                nav.selectedItemId = tab
                // The condition is always false, so this just runs the main looper for 200 ms to
                // let the page switch settle.
                idleUntil(200) { false }
                assertEquals(page, page(main, pager.currentItem).javaClass.simpleName)
                assertEquals(tab, nav.selectedItemId)
                // one page shows: the one that the tab put over the pager
                assertCovers(activity, main.childFragmentManager.findFragmentById(R.id.frame_container)!!.requireView())
            }
            // The reverse direction: setting the pager to index i must select the i-th tab of the
            // list.
            tabs.forEachIndexed { index, (tab, _) ->
                pager.currentItem = index
                assertEquals(tab, nav.selectedItemId)
            }
            activity.finish()
        }
    }

    @Test
    fun anUpdateThatFailsToDownloadGoesOnToTheMainScreen() {
        // Play Core's FakeAppUpdateManager offers a flexible update through
        // AppUpdateManagerFactory.offering, which stopHost sets back to null.
        val store = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        AppUpdateManagerFactory.offering = store
        val activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        await { store.isConfirmationDialogVisible }
        store.userAcceptsUpdate()
        store.downloadStarts()
        // While the download runs the container is gone; after the download fails, the main screen
        // must still be reached.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.container).visibility)
        store.downloadFails()
        await { mainShown(activity) }
    }

    @Test
    fun theSplashLeftBeforeItsAdAnswersTakesNoFurtherStep() {
        // The main screen is already shown before a fresh SplashFragment is added and then removed
        // at once.
        val activity = startApp()
        val splash = SplashFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.container, splash).commitNow()
        // The ad answers on a later turn of the main loop; the splash is gone by then.
        activity.supportFragmentManager.beginTransaction().remove(splash).commitNow()
        // Idling lets the late ad answer arrive; the main screen still being shown afterwards
        // shows that the answer changed nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mainShown(activity))
    }

    @Test
    fun homesObserverEndsWithItsView() {
        val activity = startApp()
        val main = activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG)!!
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Selecting home after contact makes a home page the fragment in frame_container.
        nav.selectedItemId = R.id.contact
        nav.selectedItemId = R.id.home
        idleUntil(500) { false }
        val home = main.childFragmentManager.findFragmentById(R.id.frame_container) as HomeFragment
        // state has an observer while home's view exists, and none once contact replaces it, so
        // the observer is bound to the view's lifecycle.
        assertTrue(home.viewModel.state.hasObservers())
        nav.selectedItemId = R.id.contact
        idleUntil(500) { false }
        assertFalse(home.viewModel.state.hasObservers())
    }

    @Test
    fun backOnAnEmptyStackAsksBeforeQuitting() {
        val activity = startApp()
        // A screen put in with a back stack entry is what Back takes away first.
        activity.replaceFragment(ContactFragment(), R.id.container, "contact", addToBackStack = true)
        idleUntil(200) { false }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idleUntil(200) { false }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("contact"))
        assertTrue(mainShown(activity))
        // The negative answer comes first because it closes the dialog and leaves the activity
        // running; the same activity can then take a second Back and the positive answer, which
        // finishes it.
        for (answer in listOf(R.id.dialogInfoNegativeButton, R.id.dialogInfoPositiveButton)) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals("Voulez-vous quitter l'application ?",
                dialog.findViewById<TextView>(R.id.dialogInfoMessageTextView).text.toString())
            dialog.findViewById<TextView>(answer).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(answer == R.id.dialogInfoPositiveButton, activity.isFinishing)
        }
    }

    /**
     * FragmentPagerAdapter tags each page as android:switcher, the pager's id and the page index,
     * joined by colons.
     */
    private fun page(main: Fragment, index: Int) =
        main.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$index")!!
}
