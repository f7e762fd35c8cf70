/*
 * Drives the running app in Robolectric to one article's comments and checks both reading and
 * writing them. The lazy activity starts the host and then the app on first use, and tearDown
 * stops the host after each test. openComments finds the article title on screen, climbs to its
 * row, taps the row's comment button and waits until a CommentFragment is resumed. The first test
 * saves an email and name and sends a comment, expecting it to be appended to the list. The second
 * clears preferences so that typing opens an AuthFragment, then runs Google and Facebook sign-in
 * through it and checks the account stored in shared preferences.
 */
package com.talvotia.commonsmodules.comment.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LocalFacebookLogin
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.assertCovers
import com.talvotia.commonsmodules.features.auth.AuthFragment
import com.talvotia.commonsmodules.find
import com.talvotia.commonsmodules.idleUntil
import com.talvotia.commonsmodules.startApp
import com.talvotia.commonsmodules.startHost
import com.talvotia.commonsmodules.stopHost
import com.talvotia.commonsmodules.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import signin.LocalAccount

/** Comments of an article, opened from the home list of the app as it starts; sign-in to write. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class CommentFragmentTest {
    /**
     * startHost runs before startApp, and neither runs until a test first reads activity; the
     * value is whatever startApp returns.
     */
    private val activity by lazy { startHost(); startApp() }

    @After
    fun tearDown() = stopHost()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anArticlesCommentsShowAndASentCommentReachesTheServerAndTheList() {
        val comments = openComments()
        // The author names of the attached rows, in the order the server gives them for this
        // article.
        assertEquals(listOf("Rachidi", "Nadia"), names(comments))
        assertCovers(activity, comments)
        // Because an email and name are already saved, sending skips sign-in. apply writes to disk
        // later, but the in-memory preferences hold the values at once.
        AppConfig.sharedPreferences.edit().putString(AppConfig.prefsEmailKey, "ami@talvotia.example")
            .putString(AppConfig.prefsNameKey, "Ami").apply()
        val field = comments.findViewById<EditText>(R.id.commentaire_edt)
        val send = comments.findViewById<View>(R.id.post_comment)
        // The send button stays hidden while the field is empty and shows once the field holds
        // text.
        assertEquals(View.GONE, send.visibility)
        field.setText("Allez les Écureuils")
        assertEquals(View.VISIBLE, send.visibility)
        send.performClick()
        // The comment reaches the server and comes back as a third row under the saved name "Ami".
        // The result of idleUntil is asserted, so a condition that never holds fails the test.
        assertTrue(idleUntil { names(comments) == listOf("Rachidi", "Nadia", "Ami") })
        // After a send the field is cleared, which hides the send button again.
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, send.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun writingWithNoSavedEmailSignsInAndSavesTheAccount() {
        // Each lambda takes the AuthFragment on screen, clicks its provider button and returns the
        // answer intent that the loop then hands back as the login activity's result. The Google
        // button is a ViewGroup, and its first child takes the click.
        val google = { auth: AuthFragment ->
            (auth.requireView().findViewById<ViewGroup>(R.id.googleSignInButton).getChildAt(0)).performClick()
            LocalAccount.googleSignIn(activity)
        }
        val facebook = { auth: AuthFragment ->
            auth.requireView().findViewById<View>(R.id.facebookLoginButton).performClick()
            LocalFacebookLogin.answer(activity, shadowOf(activity).peekNextStartedActivity())
        }
        // Registers Facebook's init provider so the SDK is initialised before its login button is
        // clicked.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val comments = openComments()
        for (signIn in listOf(google, facebook)) {
            // Clearing preferences removes the saved email, so typing in the comment field must
            // bring up the sign-in screen.
            AppConfig.sharedPreferences.edit().clear().apply()
            comments.findViewById<EditText>(R.id.commentaire_edt).setText("Bonjour")
            // Setting text alone, without tapping send, is expected to open AuthFragment.
            idleUntil { auth() != null }
            assertCovers(activity, auth()!!.requireView())
            val answer = signIn(auth()!!)
            // The click started an activity for result. That intent is replayed with RESULT_OK and
            // the lambda's answer, as if the provider had returned.
            val login = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, answer)
            // The sign-in screen closes itself, and both providers must leave the same email, name
            // and photo URL saved.
            assertTrue(idleUntil { auth() == null })
            assertEquals("lecteur@talvotia.example", AppConfig.sharedPreferences.getString(AppConfig.prefsEmailKey, ""))
            assertEquals("Lecteur Talvotia", AppConfig.sharedPreferences.getString(AppConfig.prefsNameKey, ""))
            assertEquals("https://talvotia.example/lecteur.png", AppConfig.sharedPreferences.getString(AppConfig.photoPrefsKey, ""))
        }
        // Back from the sign-in screen before Firebase answers: the account is saved, the comments stay.
        AppConfig.sharedPreferences.edit().clear().apply()
        comments.findViewById<EditText>(R.id.commentaire_edt).setText("Encore")
        idleUntil { auth() != null }
        // Starts the Facebook path directly with the token the loop left current, then pops the
        // back stack at once, so the fragment is gone before the answer is handled.
        auth()!!.signInWithFacebook(AccessToken.getCurrentAccessToken()!!)
        activity.supportFragmentManager.popBackStackImmediate()
        // Running the main looper lets the pending sign-in work finish after the pop.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("lecteur@talvotia.example", AppConfig.sharedPreferences.getString(AppConfig.prefsEmailKey, ""))
        assertTrue(comments.isShown)
    }

    /**
     * Null while no AuthFragment is attached; if several are attached, the first is taken.
     */
    private fun auth() = activity.supportFragmentManager.fragments.filterIsInstance<AuthFragment>().firstOrNull()

    private fun openComments(title: String = "Les Écureuils qualifiés pour la phase finale"): View {
        // Searches the whole window for a shown TextView whose text equals the title. It is re-run
        // on each call because the list may rebind.
        val shown = { find(activity.window.decorView) { it is TextView && it.text == title && it.isShown } }
        assertTrue(idleUntil { shown() != null })
        // Walks up the parent chain from the title to the enclosing view with id list_item. first
        // throws if no ancestor has that id.
        val row = generateSequence(shown()) {
            it.parent as? View
        }.first { it.id == R.id.list_item }
        tap(row.findViewById(R.id.commentaire))
        // single then requires exactly one CommentFragment in the activity's fragment manager.
        idleUntil { activity.supportFragmentManager.fragments.any { it is CommentFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().single().requireView()
    }

    private fun names(comments: View) = comments.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it).findViewById<ViewGroup>(R.id.rel).getChildAt(0) as TextView).text.toString() }
    }
}
