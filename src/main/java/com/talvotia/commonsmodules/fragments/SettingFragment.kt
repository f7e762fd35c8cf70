/*
 * Runs the settings screen. onCreateView inflates a plain layout, and onViewCreated wires each row
 * to an action: composing an email, sharing text, opening the store listing, or following on
 * Twitter or YouTube. It also binds a switch to a boolean image-loading preference in AppConfig's
 * shared preferences. Flipping the switch saves the value at once, then shows a non-cancellable
 * dialog; accepting it finishes the task's activities and starts the splash screen. Screen
 * tracking runs through setUserVisibleHint, and only when the fragment becomes visible.
 */
package com.talvotia.commonsmodules.fragments

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.StringResources
import com.talvotia.commonsmodules.ViewIds
import com.talvotia.commonsmodules.features.splashscreen.SplashScreen
import log.extras.android.Logger

class SettingFragment : Fragment() {
    private var viewCache = HashMap<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(LayoutIds.setting_fragment, container, false)
    }

    /**
     * Pager-style hosts call this on visibility changes; a false value returns early, so only
     * becoming visible records the screen under this class's fully qualified name.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser)
            return
        AppConfig.instance.trackScreen(SettingFragment::class.java.name)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView succeeds here because onCreateView has already returned the view; the !!
        // throws if the layout lacks this id.
        requireView().findViewById<RelativeLayout>(ViewIds.nouscontacter)!!.setOnClickListener {
            // The message/rfc822 type narrows matches to mail clients; the mail is addressed to
            // AppConfig's email with the app name as subject, and startChooser lets the user pick
            // the client.
            val intentBuilder = ShareCompat.IntentBuilder.from(requireActivity())
                .setType("message/rfc822")
                .addEmailTo(AppConfig.instance.email)
                .setSubject(getString(StringResources.app_name))
                .setChooserTitle("choisir un client de méssagerie")
            intentBuilder.startChooser()
        }

        requireView().findViewById<RelativeLayout>(ViewIds.partager_l_application_avec_vos_amis)!!.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // The shared text is the string resource AppConfig.appNameRes.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(AppConfig.instance.appNameRes))
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, "Partager"))
        }

        requireView().findViewById<RelativeLayout>(ViewIds.evaluerApp)!!.setOnClickListener {
            val appPackage = activity?.packageName // getPackageName() from Context or Activity object
            // Tries the market: scheme first; if no installed app handles it,
            // ActivityNotFoundException sends the user to the web URL of the same listing.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackage")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
                    )
                )
            }
        }

        requireView().findViewById<RelativeLayout>(ViewIds.politiqueConfidentialite)!!.setOnClickListener(
            PrivacyPolicyClickListener
        )
        requireView().findViewById<RelativeLayout>(ViewIds.apropos)!!.setOnClickListener(
            AboutClickListener
        )
        requireView().findViewById<RelativeLayout>(ViewIds.versionApp)!!.setOnClickListener(
            VersionClickListener
        )

        requireView().findViewById<RelativeLayout>(
            ViewIds.suivez_nous_sur_twitter)!!
            .setOnClickListener {
                var intent: Intent
                // getPackageInfo only serves as an installed-app check: it throws when the Twitter
                // app is missing, and the catch then opens the web profile instead. If activity is
                // null, the safe calls skip the check and the app URI is used.
                try {
                    with(activity) {
                        this?.packageManager?.getPackageInfo("com.twitter.android", 0)
                    }
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("twitter://user?user_id=" + AppConfig.instance.twitterId)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } catch (e: Exception) {
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/" + AppConfig.instance.twitterUsername)
                    )
                }
                startActivity(intent)
            }

        requireView().findViewById<RelativeLayout>(ViewIds.suivez_nous_sur_youtube)!!.setOnClickListener {
            // setPackage restricts the intent to the YouTube app; if that app is absent, the
            // ActivityNotFoundException is swallowed and nothing opens, with no web fallback.
            try {
                var intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/channel/UCexampleChannelId")
                )
                intent.setPackage("com.google.android.youtube")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        // The saved value is restored before the listener is attached, so this initial setChecked
        // does not trigger the save and the dialog; an unset key defaults to true.
        requireView().findViewById<Switch>(
            ViewIds.switch_image_load)!!.isChecked =
            AppConfig.instance.run {
                sharedPreferences.getBoolean(loadImageKey,true)
            }
        //Switch load image
        requireView().findViewById<Switch>(ViewIds.switch_image_load)!!.setOnCheckedChangeListener { _, isChecked ->
            Logger.debug("ishcecked : $isChecked")
            // apply writes asynchronously, and the value is saved before the dialog appears, so it
            // persists even when the user answers no.
            AppConfig.instance.run {
                sharedPreferences.edit()
                    .putBoolean(loadImageKey, isChecked)
                    .apply()
            }
            // context!! relies on the fragment still being attached when the switch is toggled.
            val alertDialogBuilder = AlertDialog.Builder(context!!)
            alertDialogBuilder.setTitle(getString(StringResources.app_name))
                .setMessage(getString(StringResources.changement_imagE_load))
                .setCancelable(false)
                .setPositiveButton(StringResources.daccord,
                    { _, _ ->
                    // l'action sortir de l'application
                    activity?.finishAffinity()
                    // finishAffinity finishes this activity and those below it in the task with
                    // the same affinity; the splash screen is then started as a new activity.
                    startActivity(Intent(activity, SplashScreen::class.java))
                })
                .setNegativeButton(StringResources.non, DismissListener)
            val alert = alertDialogBuilder.create()
            alert.show()

        }

    }

    private object PrivacyPolicyClickListener: View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    private object AboutClickListener: View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    private object VersionClickListener: View.OnClickListener {

        override fun onClick(v: View?) {

        }
    }

    /**
     * A stateless singleton shared by every dialog; it only dismisses the dialog, leaving the
     * saved preference unchanged.
     */
    private  object DismissListener :DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Efface le cache de vue.
     */
    fun clearViewCache() {
        viewCache.clear()
    }


    companion object {
        /**
         * Fully qualified class name, also returned by getClassName.
         */
        val tag: String = SettingFragment::class.java.name
        fun getClassName(): String {
            return tag
        }

    }
}
