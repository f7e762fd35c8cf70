// Stand-in for the rate-this-app library (io.github.kobakei:ratethisapp is not served here): counts
// the launches and the days since the first one, and once both reach the configured criteria asks
// the user to rate the app on the store; "Non merci" or a rating stops asking.
package io.github.kobakei.ratethisapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog

object RateThisApp {
    private const val PREFS = "rate_this_app"
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    private var config = Config(7, 10)
    private var callback: Callback? = null

    class Config(val criteriaInstallDays: Int, val criteriaLaunchTimes: Int)

    interface Callback {
        fun onYesClicked()
        fun onNoClicked()
        fun onCancelClicked()
    }

    fun init(config: Config) {
        this.config = config
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** Counts one launch; the first one also stores the install time. */
    fun onCreate(context: Context?) {
        val prefs = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return
        prefs.edit()
            .putLong("install_date", prefs.getLong("install_date", System.currentTimeMillis()))
            .putInt("launch_times", prefs.getInt("launch_times", 0) + 1)
            .apply()
    }

    fun showRateDialogIfNeeded(context: Context?) {
        val prefs = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE) ?: return
        val days = (System.currentTimeMillis() - prefs.getLong("install_date", System.currentTimeMillis())) / DAY_MILLIS
        if (prefs.getBoolean("opt_out", false) || days < config.criteriaInstallDays ||
            prefs.getInt("launch_times", 0) < config.criteriaLaunchTimes) return
        AlertDialog.Builder(context)
            .setTitle("Noter l'application")
            .setMessage("Vous aimez l'application ? Donnez-lui une note.")
            .setPositiveButton("Noter") { _, _ ->
                prefs.edit().putBoolean("opt_out", true).apply()
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
                callback?.onYesClicked()
            }
            .setNegativeButton("Non merci") { _, _ ->
                prefs.edit().putBoolean("opt_out", true).apply()
                callback?.onNoClicked()
            }
            .setNeutralButton("Plus tard") { _, _ ->
                // asks again after the same criteria, counted from now
                prefs.edit().putLong("install_date", System.currentTimeMillis()).putInt("launch_times", 0).apply()
                callback?.onCancelClicked()
            }
            .show()
    }
}
