/*
 * Shows one article in a detail screen, with share buttons for several apps, a comment count that
 * opens a comment list, a video launcher, banner ads and an interstitial ad. The article arrives
 * as a parcelable argument, is read in onCreate and bound to the layout in onViewCreated, where
 * every click listener is also set. The interstitial is requested when the view is created, kept
 * in a field and shown from onDestroyView, but only when the shared MainFragment.currentPage
 * counter is a multiple of five. After the interstitial is dismissed, the next one is requested at
 * once. The arguments are cleared when the view is destroyed and again on detach.
 */
package com.talvotia.commonsmodules.postdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.ViewIds
import com.talvotia.commonsmodules.YouTubePlayerActivity
import com.talvotia.commonsmodules.databinding.PostDetailFragmentBinding
import com.talvotia.commonsmodules.helpers.htmlToSpanned
import com.talvotia.commonsmodules.helpers.initialiseVideos
import com.talvotia.commonsmodules.helpers.logClickOnComment
import com.talvotia.commonsmodules.helpers.logSelectContent
import com.talvotia.commonsmodules.helpers.shareText
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.comment.ui.CommentFragment
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.bumptech.glide.request.RequestOptions
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics

import org.koin.android.ext.android.get
import io.github.kobakei.ratethisapp.RateThisApp

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import log.extras.android.Logger

/**
 * Must be built with newInstance, because onCreate reads the article from the "post" argument.
 */
class PostDetailFragment : Fragment() {

    companion object Factory {
        fun getTag(): String {
            return TAG
        }

        /**
         * The fully qualified class name, also used by getTag and as the back stack tag for
         * comment fragments opened from the comment layout.
         */
        val TAG = PostDetailFragment::class.java.name

        /**
         * The splash has just shown (or tried) an interstitial: the count of articles read before
         * the next one starts again.
         */
        fun resetAdState() {
            MainFragment.currentPage = 1
        }

        /**
         * Stores the article under the "post" key that onCreate reads back.
         */
        fun newInstance(post: Article): PostDetailFragment =

                PostDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("post", post)
                    }
                }
    }

    /**
     * Both fields are resolved from Koin when the fragment object is created, not in a lifecycle
     * callback.
     */
    private val requestOptions: RequestOptions = get()

    private val adRequest: AdRequest = get()


    private lateinit var binding: PostDetailFragmentBinding
    private lateinit var post: Article

    /**
     * With ads enabled the text is the plain title, a newline, then the URL followed by the UTM
     * parameters; otherwise it is the title followed by the app name, and no link is sent. If
     * WhatsApp is not installed, the exception is caught and the tap does nothing.
     */
    private fun shareViaWhatsApp(title: String, shareUrl: String) {

        try {
            val waIntent = Intent().apply {
                action = Intent.ACTION_SEND
                if (AppConfig.isAdsEnabled()){
                    putExtra(Intent.EXTRA_TEXT, "${title.htmlToSpanned()}" + "\n" + "$shareUrl" + AppConfig.getUtmParams())
                }else{
                    putExtra(Intent.EXTRA_TEXT, "${title.htmlToSpanned()} " + getString(AppConfig.getAppNameRes()))
                }
                type = "text/plain"
                `package` = ("com.whatsapp")
            }
            startActivity(waIntent)
        } catch (e: android.content.ActivityNotFoundException) {
        }
    }

    /**
     * Holds a loaded interstitial until it is shown; isAdLoading keeps onViewCreated from starting
     * a second load while one is pending.
     */
    private var interstitialAd: InterstitialAd? = null
    private var isAdLoading = false

    /**
     * Does nothing if no ad has finished loading yet, so the onDestroyView trigger can pass
     * without an ad.
     */
    private fun showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdDismissedFullScreenContent() {
                    Factory.getTag()
                    // The shown ad cannot be reused, so it is dropped and a new one is requested
                    // straight away, while this article is still shown.
                    interstitialAd = null
                    if (isAdded) requestInterstitialAd()
                }

                // The failed ad is dropped but no new one is requested here; the next request
                // comes from onViewCreated, when the field is null and no load is pending.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullScreenContent failed to show.
                    Factory.getTag()
                    interstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    Factory.getTag()
                }
            }
            interstitialAd?.show(this.requireActivity())
        }
    }

    /**
     * Used for the query string of the web tweet fallback. If encoding fails, the empty string is
     * returned.
     */
    private fun urlEncode(s: String): String {
        return try {
            URLEncoder.encode(s, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Log.wtf(TAG, "UTF-8 should always be supported", e)
            ""
        }

    }

    /**
     * Each call loads its own banner with the AdRequest from Koin and stretches it to fill the
     * given container.
     */
    private fun addAdView(adUnitId: String, v: ViewGroup) {
        val adView = AdView(this.requireActivity().applicationContext)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = adUnitId
        adView.loadAd(get<AdRequest>())
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        v.addView(adView, layoutParams)
    }

    /**
     * Both callbacks clear isAdLoading, so a failed load lets a later onViewCreated try again.
     */
    private fun requestInterstitialAd(){
        InterstitialAd.load(this.requireActivity(), AppConfig.getInterstitialGoogle(), adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Factory.getTag(); adError.message
                interstitialAd = null; isAdLoading = false
            }
            override fun onAdLoaded(ad: InterstitialAd) {
                Factory.getTag()
                interstitialAd = ad; isAdLoading = false
            }
        })
    }

    /**
     * The same banner unit is placed in three containers of the layout, one request each.
     */
    private fun addBannerAds() {

        addAdView(AppConfig.getGoogleAdsBanner(), binding.adViewBeforeImage)
        addAdView(AppConfig.getGoogleAdsBanner(), binding.adViewBeforeTilte)
        addAdView(AppConfig.getGoogleAdsBanner(), binding.adViewAfterTilte)
    }


    /**
     * Builds the same text as the WhatsApp share but sets no package, so Android lets the user
     * pick any app that accepts plain text.
     */
    private fun shareViaGeneric(title: String, shareUrl: String) {
        try {
            val mIntent = Intent().apply {
                action = Intent.ACTION_SEND
                if (AppConfig.isAdsEnabled()){
                    putExtra(Intent.EXTRA_TEXT, "${title.htmlToSpanned()}" + "\n" + "$shareUrl" + AppConfig.getUtmParams())
                }else{
                    putExtra(Intent.EXTRA_TEXT, "${title.htmlToSpanned()} " + getString(AppConfig.getAppNameRes()))
                }
                type = "text/plain"
            }
            startActivity(mIntent)
        }
        catch (e: ActivityNotFoundException) { }
    }

    /**
     * With ads enabled, Facebook gets the article URL with UTM parameters; otherwise it gets the
     * app's store page built from AppConfig.getAppId(). The title is sent as the quote in both
     * cases.
     */
    private fun shareViaFacebook(title: String, shareUrl: String) {
        val content: ShareLinkContent
        if (AppConfig.isAdsEnabled()){
            content = ShareLinkContent.Builder()
                .setQuote(title.htmlToSpanned().toString())
                .setContentUrl(Uri.parse(shareUrl + AppConfig.getUtmParams()))
                .build()
        }else{
            content = ShareLinkContent.Builder()
                .setQuote(title.htmlToSpanned().toString())
                .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=${AppConfig.getAppId()}"))
                .build()
        }
        ShareDialog(this).show(content, ShareDialog.Mode.AUTOMATIC)
    }

    /**
     * Same text rules as the WhatsApp share, aimed at the Instagram package; a missing app is
     * ignored.
     */
    private fun shareViaInstagram(title: String, shareUrl: String)  {
        try {
            val instagramIntent = Intent().apply {
                action = Intent.ACTION_SEND
                if (AppConfig.isAdsEnabled()){
                    putExtra(Intent.EXTRA_TEXT, "${title.htmlToSpanned()}" + "\n" + "$shareUrl" + AppConfig.getUtmParams())
                }else{
                    putExtra(Intent.EXTRA_TEXT, "${title.htmlToSpanned()} " + getString(AppConfig.getAppNameRes()))
                }
                type = "text/plain"
                `package` = "com.instagram.android"
            }
            startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {}

    }

    private fun shareViaTwitter(title: String, shareUrl: String) {
        val tweetIntent = Intent(Intent.ACTION_SEND)
        if (AppConfig.isAdsEnabled()){
            tweetIntent.putExtra(Intent.EXTRA_TEXT,  "${title.htmlToSpanned()}" + "\n" + "$shareUrl" + AppConfig.getUtmParams())
        }else{
            tweetIntent.putExtra(Intent.EXTRA_TEXT, "${title.htmlToSpanned()} " + getString(AppConfig.getAppNameRes()))
        }
        tweetIntent.type = "text/plain"
        // Lists every activity that accepts a plain-text send and picks the first one whose
        // package name contains the Twitter package. The intent is then made explicit so no
        // chooser is shown.
        val packManager = activity?.packageManager
        val resolvedInfoList = packManager?.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY)
        var resolved = false
        for (resolveInfo in resolvedInfoList!!) {
            if (resolveInfo.activityInfo.packageName.contains("com.twitter.android")) {
                tweetIntent.setClassName(
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name)
                resolved = true
                break
            }
        }
        if (resolved) {
            startActivity(tweetIntent)
        }
        else {
            val i = Intent()
            i.putExtra(Intent.EXTRA_TEXT, "${title.htmlToSpanned()}" + "\n" + "$shareUrl")
            i.action = Intent.ACTION_VIEW
            i.data = Uri.parse("https://twitter.com/intent/tweet?text=" + urlEncode( "${title.htmlToSpanned()}" + "\n" + "$shareUrl" + AppConfig.getUtmParams()))
            startActivity(i)
        }

    }

    /**
     * The options menu is only turned on when arguments exist, so the share action is only offered
     * for a fragment built with arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        this.arguments?.let {
            setHasOptionsMenu(true)
            // A bundle with no "post" entry, such as one already cleared in onDestroyView or
            // onDetach, falls back to Article.EMPTY rather than failing.
            post = it.getParcelable("post")?: Article.EMPTY
            // Logs the article id and its plain-text title as selected content of type "article".
            val analytics: FirebaseAnalytics = get()
            logSelectContent(analytics,post.id.toString(),post.title.htmlToSpanned().toString(),"article")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the DataBindingComponent from Koin, which the layout's binding adapters
        // receive.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.post_detail_fragment, container, false,
            get<DataBindingComponent>())
        return binding.root
    }

    /**
     * Example: with currentPage 5 or 10 the interstitial is shown as the article view closes,
     * while 6 does not trigger it; resetAdState sets the counter back to 1.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Logger.debug("onDestroyView")
        arguments?.clear()
        if ( MainFragment.currentPage % 5 == 0 ) {
            showInterstitialAd()
        }
    }

    override fun onDetach() {
        super.onDetach()
        Logger.debug("onDetach")
        arguments?.clear()
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("onResume")

    }

    /**
     * The screen is tracked with the title's HTML stripped; onViewCreated tracks the raw title, so
     * the two reports may differ in text.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            AppConfig.trackScreen(Html.fromHtml(post.title).toString() )
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_discussion_details, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The toolbar share action shares the article held by the binding, which onViewCreated has set
     * to the same post.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            ViewIds.action_share -> {
                shareViaGeneric(binding.post?.title!!, binding.post?.url!!)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Passed to the RateThisApp config at the end of onViewCreated as its install-days and
     * launch-count criteria.
     */
    private var rateInstallDays = 3
    private val rateLaunchTimes = 7

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view setup runs only while the fragment is attached to an activity; without one,
        // only the RateThisApp calls below run.
        activity?.run {
            addBannerAds()
            binding.lifecycleOwner = this@PostDetailFragment
            if (!isAdLoading && interstitialAd == null) {
                isAdLoading = true
                requestInterstitialAd()
            }
            // The layout's toolbar becomes the activity's action bar, with an up arrow and no
            // title, so android.R.id.home in onOptionsItemSelected handles the arrow.
            val activity = (requireActivity() as AppCompatActivity)
            activity.setSupportActionBar(binding.toolbar)
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled( true)
            activity.supportActionBar?.setDisplayShowTitleEnabled( false)
            // "empty" marks that no video is known yet; the video click below only opens the
            // player once shareUrl holds a different value.
            binding.shareUrl = "empty"
            binding.position = 1
            binding.post = post
            AppConfig.trackScreen(post.title)
            binding.initialiseVideos(post.content)
            // The count shown is the size of the comment list carried by the article.
            binding.commentLayout.findViewById<TextView>(ViewIds.nbComment).text = post.comments.size.toString()
            binding.commentLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val manager: FragmentManager? = this@PostDetailFragment.activity?.supportFragmentManager
                    val transaction: FragmentTransaction? = manager?.beginTransaction()
                    transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    transaction?.let {
                        val commentFragment: Fragment =
                            CommentFragment.newInstance(post.comments, post.id.toString())
                        // The comment fragment is added over the container rather than replacing
                        // it, and is put on the back stack so Back returns to this article.
                        it.add(ViewIds.container, commentFragment, Factory.getTag())
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            })

            binding.shareLayout.shareWhatsapp.setOnClickListener { shareViaWhatsApp(post.title,post.url) }
            binding.shareLayout.shareFacebook.setOnClickListener { shareViaFacebook(post.title,post.url) }
            binding.shareLayout.shareTwitter.setOnClickListener { shareViaTwitter(post.title,post.url) }
            binding.shareLayout.shareInstagram.setOnClickListener { shareViaInstagram(post.title,post.url) }

            // Replaces the listener set above, now also logging the click.
            binding.commentLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    logClickOnComment(this@PostDetailFragment.get<FirebaseAnalytics>())
                    val manager: FragmentManager? = this@PostDetailFragment.activity?.supportFragmentManager
                    val transaction: FragmentTransaction? = manager?.beginTransaction()
                    transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    transaction?.let {
                        val commentFragment: Fragment =
                            CommentFragment.newInstance(post.comments,post.id.toString())
                        it.add(ViewIds.container, commentFragment, Factory.getTag())
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            })

            // The comment button opens the same comment list, tagged with the comment fragment's
            // own tag rather than this fragment's tag.
            binding.commentButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    logClickOnComment(this@PostDetailFragment.get<FirebaseAnalytics>())
                    val manager: FragmentManager? = this@PostDetailFragment.activity?.supportFragmentManager
                    val transaction: FragmentTransaction? = manager?.beginTransaction()
                    transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    transaction?.let {
                        val commentFragment: Fragment =
                            CommentFragment.newInstance(post.comments,post.id.toString())
                        it.add(ViewIds.container, commentFragment, CommentFragment.getTag())
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            })

            // Shares through the helper with the title, followed by the URL when ads are enabled
            // or the app name when they are not.
            binding.comLine.findViewById<AppCompatImageView>(ViewIds.sharePost).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (AppConfig.isAdsEnabled()){
                        shareText("${post.title.htmlToSpanned()} " + post.url, requireActivity() )
                    }else{
                        shareText("${post.title.htmlToSpanned()} " + this@PostDetailFragment.getString(AppConfig.getAppNameRes()), requireActivity() )
                    }

            }
            })
            binding.videoLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Logger.debug(binding.shareUrl.toString())
                    if ( binding.shareUrl != "empty") {
                        // The "isYoutube" extra carries the binding's showShare value, and the
                        // video id key carries shareUrl.
                        val intent = Intent(this@PostDetailFragment.activity, YouTubePlayerActivity::class.java)
                        intent.putExtra("isYoutube",binding.showShare)
                        intent.putExtra(YouTubePlayerActivity.getVideoIdKey(), binding.shareUrl)
                        this@PostDetailFragment.startActivity(intent)
                    }

                }
            })
        }
        // The launch is recorded and the rate dialog is offered before init installs the
        // three-day, seven-launch criteria.
        RateThisApp.onCreate(activity)
        RateThisApp.showRateDialogIfNeeded(activity)
        RateThisApp.init(RateThisApp.Config(rateInstallDays,rateLaunchTimes))
        RateThisApp.setCallback(RateDialogCallback())
    }
}
