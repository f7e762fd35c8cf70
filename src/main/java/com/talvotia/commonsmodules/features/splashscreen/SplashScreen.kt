package com.talvotia.commonsmodules.features.splashscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.ViewIds
import com.talvotia.commonsmodules.helpers.InfoDialog
import com.talvotia.commonsmodules.helpers.replaceFragment
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import log.extras.android.Logger
import kotlinx.android.synthetic.main.splash_screen.*

class SplashScreen: AppCompatActivity () {

    //Update request code
    private val updateRequestCode = 986

    /**
     * Function to handle the action on dialog actions
     */
    private inner class ExitAction : () -> Unit {

        /**
         * Inner class so it can call the activity's onBackPressed.
         */
        override operator fun invoke() {
            goBack()
        }

        //When user clicks Yes
        private fun goBack() {
            onBackPressed()
        }
    }

    /**
     * Function to handle the action on dialog actions
     */
    private object NoOpAction : () -> Unit {
        /**
         * An object is enough because this action needs no activity state.
         */
        override fun invoke() {
            doNothing()
        }

        //Do nothing when user clicks No
        private fun doNothing() {}
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.splash_screen)

        /**
         * This will check for an update
         * available from playstore
         */
        checkForAppUpdate()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Logger.debug("onActivityResult")

        // Only results from the update flow are handled here; any other request code is left to
        // super.
        if (requestCode == updateRequestCode) {
            when (resultCode) {
                // Nothing to show yet: a flexible update downloads in the background and the
                // install-state listener below drives the UI.
                Activity.RESULT_OK -> {
                    Logger.debug("Result Ok")
                }
                // The user declined the flexible update, so the app continues to the splash.
                Activity.RESULT_CANCELED -> {
                    Logger.debug("Result Cancelled")
                    showSplashFragment()
                }
                // Re-running the check either starts the update flow again or, if no update is
                // offered now, shows the splash.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    //handle update failure
                    Logger.debug("Update Failure")
                    checkForAppUpdate()
                }
            }
        }

    }

    // Each call creates a new manager and registers one more install-state listener, so a retry
    // from onActivityResult adds another.
    private fun checkForAppUpdate() {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionCode
        Logger.debug("forceAppUpdate: {$version}")

        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // Returns a task that you use to check for an update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Logger.debug("forceAppUpdate " + appUpdateInfo.availableVersionCode())

            // Both conditions are needed: an update may exist but not allow the flexible type, in
            // which case the app just opens.
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                //If updates are available
                Logger.debug("forceAppUpdate update avalaible")

                // Request the update.
                appUpdateManager.startUpdateFlowForResult(
                    // O pass an AppUpdateInfo object
                    // to this method directly instead of fetching a new one.
                    appUpdateInfo,
                    // Or IMMEDIATE if you're using an immediate update.
                    AppUpdateType.FLEXIBLE,
                    // The current activity making the update request.
                    this,
                    // Include a request code to later monitor this update request.
                    updateRequestCode)

            }
            else {
                Logger.debug("forceAppUpdate update not avalaible")
                showSplashFragment()
            }
        }

        // A failed query, for example without the Play Store, must not block startup.
        appUpdateInfoTask.addOnFailureListener { e ->
            Logger.debug("forceAppUpdate :" + e.message)
            e.printStackTrace()
            //No need to crash for this
            //Proceed to open the app
            showSplashFragment()
        }

        //Track the install state
        appUpdateManager.registerListener(
            InstallStateUpdatedListener { state ->
                when (state.installStatus()) {
                    InstallStatus.PENDING -> {
                        Logger.debug("appUpdateManager: PENDING")

                    }
                    InstallStatus.DOWNLOADING -> {
                        Logger.debug("appUpdateManager: DOWNLOADING")
                        // While downloading, the progress view replaces the fragment container;
                        // showSplashFragment reverses this.
                        progressState.visibility = View.VISIBLE
                        container.visibility = View.GONE

                    }
                    InstallStatus.INSTALLING -> {
                        Logger.debug("appUpdateManager: INSTALLING")
                    }
                    // The download stopped: the app goes on without the update.
                    InstallStatus.FAILED,
                    InstallStatus.CANCELED -> {
                        Logger.debug("appUpdateManager: FAILED or CANCELED")
                        showSplashFragment()
                    }
                    InstallStatus.UNKNOWN,
                    InstallStatus.INSTALLED -> {
                        Logger.debug("appUpdateManager: INSTALLED")

                    }
                    InstallStatus.DOWNLOADED -> {
                        Logger.debug("appUpdateManager: DOWNLOADED")
                        // completeUpdate installs the downloaded update and restarts the app.
                        appUpdateManager.completeUpdate()

                    }
                }
            }
        )

    }

    // Clearing after super drops the state it just saved, so a recreated activity does not restore
    // old fragments.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        //Clear instance
        outState.clear()
    }

    // Back is always consumed here: with no fragment on the back stack the user is asked before
    // quitting, otherwise one entry is popped.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            //If no stack fragment
            if ((supportFragmentManager.backStackEntryCount == 0)) {

                //Ask the user before quitting
                showQuitDialog()

            } else {

                //Log to console
                Logger.debug("Back from fragment : " + MainFragment.TAG)
                supportFragmentManager.popBackStack()
            }

            return true
        }

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true
        }

        return super.onKeyDown(keyCode, event)

    }

    // Not cancellable, so the user must choose; Yes calls onBackPressed, which does not pass
    // through onKeyDown and so does not reopen this dialog.
    private fun showQuitDialog() {

        val exitMessage = getString(com.talvotia.commonsmodules.StringResources.quitter_lapp)
        val exitDialog = InfoDialog(this, "",exitMessage)

        val buttonYes = getString(com.talvotia.commonsmodules.StringResources.oui)
        exitDialog.setPositiveButton(buttonYes, ExitAction())

        val buttonNo = getString(com.talvotia.commonsmodules.StringResources.non)
        exitDialog.setNegativeButton(buttonNo, NoOpAction)

        exitDialog.setCancelable(false)
        exitDialog.create().show()
    }

    // Replaces whatever fragment is in the container with a new SplashFragment and restores the
    // container's visibility.
    private fun showSplashFragment() {

        progressState.visibility = View.GONE
        container.visibility = View.VISIBLE
        replaceFragment(
                SplashFragment(),
                ViewIds.container,
                SplashFragment.TAG)

    }

    override fun onPause() {

        super.onPause()
        Logger.debug("Activity onPause")

    }

    override fun onDestroy() {

        super.onDestroy()
        Logger.debug("Activity onDestroy")


    }

    override fun onNewIntent(mIntent: Intent?) {
        super.onNewIntent(mIntent)
        // A new intent to a running activity restarts at the splash, which reads this intent.
        setIntent(mIntent)
        showSplashFragment()
    }


}
