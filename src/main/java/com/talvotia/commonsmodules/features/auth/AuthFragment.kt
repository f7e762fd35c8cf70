/*
 * Signs the user in with Google or Facebook, turns the provider's token into a Firebase
 * credential, and stores the signed-in user's email, name and photo URL in the shared preferences
 * held by AppConfig. onViewCreated must run first, because it sets the Google client, the Firebase
 * instance and the Facebook callback manager that every later step uses. Both sign-in flows return
 * through onActivityResult. Requests tagged with signInRequestCode go to the Google branch, and
 * every result is also passed to the Facebook callback manager. Either flow then shows the
 * progress view, signs in with Firebase, saves the user, restores the buttons and pops the screen.
 */
package com.talvotia.commonsmodules.features.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.StringResources
import com.talvotia.commonsmodules.ViewIds
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import log.extras.android.Logger

class AuthFragment : Fragment() {

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Tags the Google sign-in intent so onActivityResult can pick out its result; any other
     * request code skips the Google branch.
     */
    private val signInRequestCode = 9001
    /**
     * Set in onViewCreated; onResume reads it, which works because a fragment's view is created
     * before it resumes.
     */
    private lateinit var mAuth: FirebaseAuth
    private lateinit var mCallbackManager: CallbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(LayoutIds.fragment_authentication, container, false)
    }

    /**
     * Each time the screen comes back, the current Firebase user is saved again; with nobody
     * signed in, currentUser is null and nothing is written.
     */
    override fun onResume() {
        super.onResume()
        val currentUser = mAuth.currentUser
        saveUserToPrefs(currentUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is not attached, this returns before any of the lateinit fields are
        // set.
        val activity = activity ?: return
        // The ID token requested here is what firebaseAuthWithGoogle later turns into a Firebase
        // credential.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(StringResources.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)

        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance()

        val signInButton = requireView().findViewById<SignInButton>(ViewIds.googleSignInButton)
        signInButton.setOnClickListener { startGoogleSignIn() }

        // Initialize Facebook Login button
        mCallbackManager = CallbackManager.Factory.create()
        // The login starts from this fragment, so its result comes back to onActivityResult below.
        requireView().findViewById<LoginButton>(ViewIds.facebookLoginButton).setFragment(this)
        requireView().findViewById<LoginButton>(ViewIds.facebookLoginButton)
            .setReadPermissions("email", "public_profile")


        // Results reach this callback only when onActivityResult forwards them through
        // mCallbackManager.
        requireView().findViewById<LoginButton>(ViewIds.facebookLoginButton)
            .registerCallback(mCallbackManager, object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    Logger.debug("facebook:onSuccess:$loginResult")
                    this@AuthFragment.signInWithFacebook(loginResult?.accessToken!!)
                }

                // A cancelled Facebook login does nothing; the buttons stay visible because
                // showProgress has not been called yet.
                override fun onCancel() {}
                override fun onError(error: FacebookException?) {
                    error?.printStackTrace()
                }
            })
    }

    /**
     * The chosen account comes back in onActivityResult under signInRequestCode.
     */
    private fun startGoogleSignIn() {
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, signInRequestCode)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.debug("onActivityResult")
        if (requestCode == signInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account!!)
            } catch (e: ApiException) {
                // Google Sign In failed
                e.printStackTrace()
                // Passing null writes nothing, so any values stored earlier stay in the
                // preferences.
                saveUserToPrefs(null)
            }
        }
        // Pass the activity result to the Facebook SDK
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * Only the ID token is used for the credential; the access-token argument is null.
     */
    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount) {
        Logger.debug("firebaseAuthWithGoogle:" + acct.id)
        showProgress()
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        // Tying the listener to the activity removes it when that activity stops.
        mAuth.signInWithCredential(credential).addOnCompleteListener(activity!!) { task ->
            if (task.isSuccessful) {
                // Sign in success, store the signed-in user's information
                Logger.debug("signInWithCredential:success")
                val user = mAuth.currentUser
                saveUserToPrefs(user!!)
            } else {
                // If sign in fails, display a message to the user, while the screen is shown.
                Snackbar.make(view?.findViewById<RelativeLayout>(ViewIds.authLayout) ?: return@addOnCompleteListener,
                    "Authentication Failed.", Snackbar.LENGTH_SHORT).show()
                saveUserToPrefs(null)
            }
            // Success and failure both end the same way: the buttons come back and the screen is
            // popped, unless the user has left it already.
            if (!isAdded) return@addOnCompleteListener
            showLoginOptions()
            activity?.onBackPressed()
        }
    }

    /**
     * Undoes showProgress: the progress bar is hidden and the social buttons are shown again.
     */
    private fun showLoginOptions() {
        requireView().findViewById<View>(ViewIds.progressbar).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.sociallaout).visibility = View.VISIBLE
    }

    /**
     * Each field is written in its own edit, applied asynchronously. A null user is a no-op. A
     * null email, name or photo URL removes that key, because putString with null acts as a
     * remove.
     */
    private fun saveUserToPrefs(user: FirebaseUser?) {
        if (user != null) {
            AppConfig.instance.sharedPreferences.edit()
                .putString(AppConfig.instance.prefsEmailKey, user.email)
                .apply()
            AppConfig.instance.sharedPreferences.edit()
                .putString(AppConfig.instance.prefsNameKey, user.displayName)
                .apply()
            // The whole photo URL is kept.
            AppConfig.instance.sharedPreferences.edit()
                .putString(AppConfig.instance.photoPrefsKey, user.photoUrl?.toString())
                .apply()
            // Reads back the stored photo value, defaulting to an empty string when the key is
            // absent.
            Logger.debug("user photo :" + AppConfig.instance.sharedPreferences.getString(AppConfig.instance.photoPrefsKey,
                "") + " ")
        }
    }

    private fun showProgress() {
        requireView().findViewById<View>(ViewIds.progressbar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.sociallaout).visibility = View.GONE
    }

    /**
     * Called from the Facebook login callback. Unlike the Google path, this listener is not bound
     * to an activity, so it can fire after the fragment is detached; the isAdded check guards the
     * view work.
     */
    fun signInWithFacebook(token: AccessToken) {
        showProgress()
        val credential = FacebookAuthProvider.getCredential(token.token)
        mAuth.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Sign in success, store the signed-in user's information
                Logger.debug("signInWithCredential:success")
                val user = mAuth.currentUser
                saveUserToPrefs(user)
            } else {
                // If sign in fails, log it.
                Logger.debug("signInWithCredential:failure")
                saveUserToPrefs(null)
            }
            if (!isAdded) return@addOnCompleteListener
            showLoginOptions()
            activity?.onBackPressed()
        }
    }
}
