package com.talvotia.commonsmodules

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.talvotia.commonsmodules.features.splashscreen.SplashScreen
import com.talvotia.commonsmodules.mainpager.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import java.io.File

/**
 * The start command (README), not a test: the local API server, then the manifest's launcher
 * activity until the main screen shows; prints the screen's visible texts and writes
 * target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
class StartApp {
    @Test
    fun start() {
        val app = startHost()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get() as FragmentActivity
        idleUntil { mainShown(activity) }
        idleUntil(3000) { false }
        val root = activity.window.decorView
        println("\nMain screen of ${activity.javaClass.simpleName}:")
        visibleTexts(root).forEach { println("  $it") }
        val shot = drawn(root)
        val file = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        stopHost()
    }
}

/**
 * The local API server at the settings' base URLs (the radio service is bound by MediaHost), and
 * the app's process name, which Robolectric's package parse leaves out once the application holds
 * meta-data (WorkManager would take the app for a secondary process and run no work).
 */
fun startHost(): Application {
    AppConfig.baseUrl = ApiServer.start()
    AppConfig.youtubeBaseUrl = AppConfig.baseUrl
    return RuntimeEnvironment.getApplication().apply { applicationInfo.processName = packageName }
}

/** Ends what startHost and the app started: Koin and the local API server (and a test's update offer). */
fun stopHost() {
    stopKoin()
    ApiServer.stop()
    AppUpdateManagerFactory.offering = null
}

/** The app as it starts (SplashScreen, or the given intent), once its main screen shows. */
fun startApp(intent: Intent? = null): SplashScreen {
    val activity = Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()
    await { mainShown(activity) }
    return activity
}

fun mainShown(activity: FragmentActivity) =
    activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG)?.view?.isShown == true

/** Runs the main looper, letting background work land, until the condition holds or time is up. */
fun idleUntil(timeoutMs: Long = 10000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}

/** idleUntil, failing the test when time is up. */
fun await(condition: () -> Boolean) = assertTrue("timed out", idleUntil(condition = condition))

fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect()) -> listOf(view.text.toString())
    else -> emptyList()
}

private var clock = 0L

/** A tap a while after the last one in this process: the screens drop a tap within a second of another. */
fun tap(view: View) {
    clock = maxOf(clock, SystemClock.uptimeMillis()) + 2000
    SystemClock.setCurrentTimeMillis(clock)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Clears the view model as its store does when its screen ends for good. */
fun clear(model: ViewModel) {
    val store = ViewModelStore()
    @Suppress("UNCHECKED_CAST")
    ViewModelProvider(store, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>) = model as T
    }).get(model.javaClass)
    store.clear()
}

/** The first view under this one (itself included) that matches. */
fun find(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

/**
 * The screen hides what lies beneath it (under native graphics): the window shows over its area
 * just what the screen draws alone, and the screen takes a tap on its bottom-right corner.
 */
fun assertCovers(activity: Activity, screen: View) {
    val root = activity.window.decorView
    val at = IntArray(2).also { screen.getLocationInWindow(it) }
    assertTrue("shows through", drawn(screen).sameAs(Bitmap.createBitmap(drawn(root), at[0], at[1], screen.width, screen.height)))
    val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, screen.width - 1f, screen.height - 1f, 0)
    assertTrue("tap goes through", screen.dispatchTouchEvent(down))
    screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
}

/** What the view draws, at its size (a picture under native graphics). */
fun drawn(view: View): Bitmap =
    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
