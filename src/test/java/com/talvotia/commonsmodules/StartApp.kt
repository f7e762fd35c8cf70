package com.talvotia.commonsmodules

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media.MediaBrowserServiceCompat
import com.talvotia.commonsmodules.media.MusicService
import com.talvotia.commonsmodules.mainpager.MainFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
class StartApp {
    @Test
    fun start() {
        val app = startHost()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get() as FragmentActivity
        idleUntil { activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG)?.view?.isShown == true }
        idleUntil(3000) { false }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        println("\nMain screen of ${activity.javaClass.simpleName}:")
        visibleTexts(root).forEach { println("  $it") }
        val shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        stopKoin()
        ApiServer.stop()
    }
}

/**
 * This machine as the app's hosts: the local API server at the settings' base URLs, and the radio
 * service bound in-process, as Android binds it (Robolectric binds a service it is handed).
 */
fun startHost(): Application {
    AppConfig.baseUrl = ApiServer.start()
    AppConfig.youtubeBaseUrl = AppConfig.baseUrl
    val app = RuntimeEnvironment.getApplication()
    val radio = Robolectric.buildService(MusicService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java),
        radio.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    return app
}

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

fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect()) -> listOf(view.text.toString())
    else -> emptyList()
}
