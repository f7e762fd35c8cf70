/*
 * Starts the host and the app before each test and stops the host after, then drives the Settings
 * and Contact screens. openSettings waits until Home's settings icon has a click listener, taps it
 * and returns the SettingFragment's view. The started lambda taps a row and takes the next intent
 * Robolectric recorded, so each row's intent is checked in turn. The image test reads the middle
 * pixel of the first article image before and after image loading is turned off, across the
 * restart that the confirm dialog starts. The contact test selects the Contact tab and reads the
 * email and website shown there.
 */
package com.talvotia.commonsmodules.fragments

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.request.Request
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.features.home.HomeFragment
import com.talvotia.commonsmodules.features.splashscreen.SplashScreen
import com.talvotia.commonsmodules.find
import com.talvotia.commonsmodules.idleUntil
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.talvotia.commonsmodules.startApp
import com.talvotia.commonsmodules.startHost
import com.talvotia.commonsmodules.stopHost
import com.talvotia.commonsmodules.tap
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Settings, opened from Home's settings icon, and Contact, in the app as it starts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingFragmentTest {
    private lateinit var activity: SplashScreen

    @Before
    fun setUp() {
        startHost()
        activity = startApp()
    }

    @After
    fun tearDown() = stopHost()

    @Test
    fun eachRowStartsItsIntent() {
        val settings = openSettings()
        // nextStartedActivity removes the intent it returns, so each call sees only the activity
        // started by its own tap.
        val started = { row: Int -> tap(settings.findViewById(row)); shadowOf(activity).nextStartedActivity }
        // The contact row starts a chooser wrapping a mail intent of type message/rfc822,
        // addressed to AppConfig.email with the app name as subject.
        val mail = started(R.id.nouscontacter).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", mail.type)
        assertArrayEquals(arrayOf(AppConfig.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The share row's chooser carries the app name as the text to share.
        val share = started(R.id.partager_l_application_avec_vos_amis)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(activity.getString(R.string.app_name),
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Rating opens the store page for the app's own package name.
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), started(R.id.evaluerApp).data)
        assertEquals(Uri.parse("https://twitter.com/talvotia"), started(R.id.suivez_nous_sur_twitter).data)
        // The YouTube row targets the YouTube app's package with the channel URL.
        val youtube = started(R.id.suivez_nous_sur_youtube)
        assertEquals("com.google.android.youtube", youtube.`package`)
        assertEquals("https://www.youtube.com/channel/UCexampleChannelId", youtube.dataString)
        // With the Twitter app, its profile link.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.twitter.android" })
        assertEquals(Uri.parse("twitter://user?user_id=100000001"), started(R.id.suivez_nous_sur_twitter).data)
    }

    @Test
    fun imagesOffIsSavedAndRestartsAtTheSplashWithPlaceholders() {
        // The colour the article image is expected to show once images are off. It must not show
        // while images are still loading.
        val placeholder = 0xff9e9e9e.toInt()
        assertTrue(articleImage(activity) != placeholder)
        // Clicking the switch turns loading off and saves false under loadImageKey at once; the
        // default read here is true.
        openSettings().findViewById<Switch>(R.id.switch_image_load).performClick()
        assertFalse(AppConfig.sharedPreferences.getBoolean(AppConfig.loadImageKey, true))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog cannot be cancelled, so its positive button is the only way forward.
        assertFalse(shadowOf(dialog).isCancelable)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Confirming starts SplashScreen again. startApp(restart) launches it from that intent,
        // and the new instance's first article image must be the placeholder.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashScreen::class.java.name, restart.component!!.className)
        assertEquals(placeholder, articleImage(startApp(restart)))
    }

    @Test
    fun contactShowsTheConfiguredEmailAndWebSite() {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.contact
        // The contact screen is taken as the parent of its email view, which is found before it
        // shows; the wait then holds until it is shown.
        val contact = activity.findViewById<View>(R.id.email).parent as View
        assertTrue(idleUntil { contact.isShown })
        assertEquals(AppConfig.email, contact.findViewById<TextView>(R.id.email).text.toString())
        assertEquals(AppConfig.website, contact.findViewById<TextView>(R.id.website).text.toString())
    }

    private fun openSettings(): View {
        // Home is a child fragment of MainFragment, and single requires exactly one.
        val main = activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG)!!
        val home = main.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // A tap before Home has set the icon's click listener would do nothing, so the test waits
        // for the listener.
        assertTrue(idleUntil { home.binding.actionSettings.hasOnClickListeners() })
        tap(home.binding.actionSettings)
        return activity.supportFragmentManager.findFragmentByTag(SettingFragment.tag)!!.requireView()
    }

    /** The colour at the middle of the first home article's image, once its load completes. */
    private fun articleImage(app: SplashScreen): Int {
        // Finds the first image inside the imag_lay container, or null while none exists. It is
        // re-run on each call because the view may appear later.
        val image = { find(app.window.decorView) { it.id == R.id.imag_lay }?.let { (it as ViewGroup).getChildAt(0) as ImageView } }
        // Loaded means the Glide request stored on the view under its custom target tag reports
        // complete. A missing tag or request counts as not loaded.
        val loaded = { (image()?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?)?.isComplete == true }
        assertTrue(idleUntil(condition = loaded))
        val view = image()!!
        // Draws the view into an ARGB bitmap of its own size and reads the centre pixel; a 480 by
        // 200 view, for example, is read at (240, 100).
        val pixels = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(pixels))
        return pixels.getPixel(view.width / 2, view.height / 2)
    }
}
