/*
 * Decides where the app goes at launch: it waits on an interstitial ad, then routes the activity's
 * launch intent to the main pager, a tab-specific pager, a custom tab or a single post.
 * onCreateView queues a one-time background fetch and starts the ad load. The ad callbacks are the
 * only callers of navigateController, which inspects the intent's action, app-link target, extras
 * and data path. Any slug found is passed to fetchDataFromSlug, which asks the view model for the
 * post and replaces this fragment once the observed state is success or idle.
 */
package com.talvotia.commonsmodules.features.splashscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import bolts.AppLinks
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.AppScopes
import com.talvotia.commonsmodules.FetchDataWorkManager
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.databinding.FragmentSplashBinding
import com.talvotia.commonsmodules.helpers.logAppIndexing
import com.talvotia.commonsmodules.helpers.replaceFragment
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.talvotia.commonsmodules.postdetail.PostDetailFragment
import com.talvotia.commonsmodules.utils.autoCleared
import com.talvotia.commonsmodules.viewmodel.SplashScreenViewModel
import com.talvotia.commonsmodules.viewstate.ArticlesState
import com.facebook.ads.InterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.extras.android.Logger
import org.koin.android.ext.android.get

class SplashFragment : Fragment() {

    /**
     * Vars
     */
    var binding by autoCleared<FragmentSplashBinding>()

    /**
     * Holds the loaded Google interstitial between onAdLoaded and the full-screen callbacks; it is
     * set back to null when loading fails, when the ad is dismissed or when it fails to show.
     */
    private var interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    private var adLoaded = false

    /**
     * Resolved from Koin on first access, so no view model exists until a slug fetch needs it.
     */
    val viewModel: SplashScreenViewModel by lazy { get<SplashScreenViewModel>() }

    /**
     * Never assigned in this class; onDestroyView is its only use.
     */
    private lateinit var interstitialFacebookAd:InterstitialAd

    ///////////////////////////////// Life Cycles  ///////////////////////////////////////////////////////

    /**
     * Override onCreate
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields such as interstitialAd
        // survive activity recreation.
        retainInstance = true
    }

    /**
     * Inflate the layout for this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The final argument is a binding component resolved from Koin.
        binding = DataBindingUtil.inflate<FragmentSplashBinding>(inflater, R.layout.fragment_splash, container, false, get())

        try {
            val request = OneTimeWorkRequestBuilder<FetchDataWorkManager>()
                .build()
            // Queued on every onCreateView, before the parent check and whether or not navigation
            // later happens.
            WorkManager.getInstance(requireContext()).enqueue(request)
            // The ad load is started only when the parent manager is alive. Otherwise nothing here
            // reaches navigateController, so the splash stays on screen.
            if (!parentFragmentManager.isDestroyed) {
                Logger.debug("parentFragmentManager.isNotDestroyed")
                binding.lifecycleOwner = viewLifecycleOwner
                AppConfig.instance.trackScreen(SplashFragment::class.java.name)
                // Navigation waits for this load: its callbacks decide when navigateController
                // runs.
                loadInterstitialAd()
            } else {
                Logger.debug("parentFragmentManager.isDestroyed")
            }
        } catch (e: Exception) {
            // Any exception here is only printed; the inflated root is still returned.
            e.printStackTrace()
        }


        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.debug("onDestroyView")
        try {
            // If the lateinit was never set, reading it throws
            // UninitializedPropertyAccessException, which is caught so view teardown still
            // completes.
            interstitialFacebookAd.destroy()
        } catch (e: UninitializedPropertyAccessException) {
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.debug("onPause")
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("onPonResumeause")
    }

    ///////////////////////////////// Functions  ///////////////////////////////////////////////////////


    private fun handleRedirectionFromPush() {

        // Reads the hosting activity's launch intent, not fragment arguments.
        val extras = activity?.intent?.extras

        if (extras !== null) {
            Logger.debug("has Extras")
            for (key in extras.keySet()) {
                Logger.debug("Key: $key" + " Value: " + extras.get(key))
            }

            // The route is chosen by comparing this extra with fixed strings. A missing or
            // unmatched value falls to the final else and opens the main fragment.
            val redirection = extras.get("redirectionInapp")

            if (redirection == "redirectAppToArticle") {
                try {
                    // Only urls containing the configured base url are treated as in-app articles.
                    // Any other url leaves the app for a custom tab.
                    if (extras.get("url").toString().contains(AppConfig.instance.baseUrl)){

                        AppScopes.defaultScope.launch {
                            Logger.debug("url article :" + extras.get("url")?.toString())
                            val urlParts = extras.get("url")?.toString()?.split("/")
                            // Splitting the url on "/" gives one part per segment. If there are at
                            // least seven parts, the slug is taken from index 5; otherwise it
                            // comes from index 4, and a url with fewer parts has no slug. This
                            // runs inside launch, so the try/catch around it does not cover it.
                            val slug = if (urlParts?.isNotEmpty()!! && urlParts.size > 6) {
                                extras.get("url")?.toString()?.split("/")?.get(5)
                            } else {
                                extras.get("url")?.toString()?.split("/")?.getOrNull(4)
                            }
                            if (slug != null) {
                                Logger.debug("find slug: $slug")
                                fetchDataFromSlug(slug)
                            } else {
                                Logger.debug("can't find slug")
                                openMainFragment()
                            }
                        }

                    }else{
                        // The hosting activity is finished first, and the url then opens in a
                        // custom tab. A missing url extra becomes an empty string.
                        requireActivity().finish()
                        val url = extras.get("url")?.toString() ?: ""
                        openUrlInCustomTab(url)
                    }

                }catch (e:IndexOutOfBoundsException){
                    openMainFragment()
                }

            } else if (redirection == "redirectAppToFlashInfo") {
                openMainFragment()
            } else if (redirection == "redirectAppToRadio") {
                // Radio and press-review routes need a "title" extra to open their tab; without it
                // they open the plain main fragment. The video route has no such check.
                if (extras.get("title") != null) {
                    val fragment = MainFragment.newRadioInstance(true)
                    replaceFragment(this, fragment, R.id.container, MainFragment.TAG)
                } else {
                    openMainFragment()
                }
            } else if (redirection == "redirectAppToRevueDePresse") {
                if (extras.get("title") != null) {
                    val fragment = MainFragment.newRevueInstance(true)
                    replaceFragment(this, fragment, R.id.container, MainFragment.TAG)
                } else {
                    openMainFragment()
                }
            } else if (redirection == "redirectAppToVideo") {
                val fragment = MainFragment.newVideoInstance(true)
                replaceFragment(this, fragment, R.id.container, MainFragment.TAG)
            } else {
                openMainFragment()
            }
            // Returns here, so the push path never reaches the no-extras branch below.
            return

        } else {
            Logger.debug("has not Extras")
            openMainFragment()

        }


    }

    private fun loadInterstitialAd() {
        // Loads with the activity, the ad unit id from AppConfig and an ad request resolved from
        // Koin. Exactly one of the two callbacks follows.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            requireActivity(),
            AppConfig.instance.interstitialGoogle,
            get(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A splash that was left before the answer takes no further step.
                    if (!isAdded) return
                    Logger.error(adError.message)
                    interstitialAd = null
                    adLoaded = false
                    // A failed load still moves on to routing, so the splash does not wait for an
                    // ad that will never come.
                    navigateController()
                }

                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    if (!isAdded) return
                    // Clears PostDetailFragment's shared ad state here and in each full-screen
                    // callback below.
                    PostDetailFragment.resetAdState()
                    this@SplashFragment.interstitialAd = interstitialAd
                    this@SplashFragment.adLoaded = false
                    // The ad is shown as soon as it loads; navigation then waits for it to be
                    // dismissed or to fail to show.
                    showInterstitialAd()
                }
            })

    }

    private fun showInterstitialAd() {

        if (interstitialAd != null) {
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    PostDetailFragment.resetAdState()

                    interstitialAd = null
                    // The dismissal can arrive after the fragment was removed, so routing runs
                    // only while it is still added.
                    if (isAdded) navigateController()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    PostDetailFragment.resetAdState()
                    interstitialAd = null
                    if (isAdded) navigateController()
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    PostDetailFragment.resetAdState()
                }
            }
            interstitialAd?.show(requireActivity())

        }
    }

    /**
     * Routes the launch intent once the ad step is over. ACTION_VIEW intents take the last path
     * segment as a slug. Other intents check for a Bolts app-link target, then a push-sized extras
     * bundle, then an indexed web path. Every branch ends in openMainFragment, a tab-specific
     * MainFragment, handleRedirectionFromPush or fetchDataFromSlug.
     */
    private fun navigateController() {
        Logger.debug("navigateController")
        val intent = activity?.intent
        if(intent != null){
            if (intent.action != Intent.ACTION_VIEW) {
                Logger.debug("Action is not app link")

                // Any intent carrying a Bolts app-link target goes straight to the main fragment;
                // the target url itself is only logged.
                val targetUrl = AppLinks.getTargetUrlFromInboundIntent(
                    activity,
                    intent
                )
                if (targetUrl != null) {
                    Logger.debug("Facebook target URI: $targetUrl")
                    openMainFragment()

                } else {
                    val extras = intent.extras
                    if (extras !== null) {
                        // Bundles with 13 or more keys are handled as push notifications. Bundles
                        // with 12 or fewer go on to path-based routing.
                        if (extras.keySet().size > 12) {
                            Logger.debug("Push Notif")
                            handleRedirectionFromPush()
                            return
                        } else {
                            Logger.debug("not from push")
                            //App Indexing
                            val data = intent.data


                            if (data !== null) {
                                Logger.debug("data is not null")

                                // A bare "/" path, and any path containing "/category/" or
                                // "/contact/", opens the main fragment.
                                if (data!!.path != "/") {

                                    if (data!!.path!!.contains("/category/")) {
                                        Logger.debug("redirect Category")
                                        openMainFragment()
                                        return

                                    } else if (data!!.path!!.contains("/contact/")) {
                                        Logger.debug("redirect Category")
                                        openMainFragment()
                                        return

                                    } else {
                                        // The path starts with "/", so its first split part is
                                        // empty. For example, "/a/b/c" splits into 4 parts and
                                        // index 3 is "c". The check ">= 4" therefore requires at
                                        // least three segments, and the slug is read from the
                                        // third one (/yyyy/MM/slug/).
                                        if (data.path!!.split("/").size >= 4) {
                                            // Logs the app-indexing event with a dependency from
                                            // Koin before the slug fetch starts.
                                            logAppIndexing(get())
                                            Logger.debug("Fetch Data from url")

                                            AppScopes.defaultScope.launch {
                                                // For example, the path "/a/b/slug-text/" splits
                                                // into ["", "a", "b", "slug-text", ""], so index 3
                                                // gives "slug-text".
                                                fetchDataFromSlug(data.path!!.split("/")[3])
                                            }
                                            return
                                        } else {
                                            Logger.debug("redirect Category")

                                            openMainFragment()
                                            return
                                        }
                                    }
                                } else {
                                    Logger.debug("redirect Category")

                                    openMainFragment()
                                    return
                                }
                            } else {
                                Logger.debug("data is null")
                                openMainFragment()
                                return

                            }
                        }
                    } else {
                        Logger.debug("extras is null")

                        openMainFragment()
                        return
                    }
                }
            } else {

                Logger.debug("Action is Google app link")


                val appLinkData: Uri? = intent.data
                if (appLinkData !== null) {
                    // The last path segment ignores a trailing slash. For "/a/b/some-article/" it
                    // is "some-article".
                    val slug = appLinkData.lastPathSegment
                    if (slug !== null) {
                        AppScopes.defaultScope.launch {

                            Logger.debug("slug " + slug)
                            // Segments of 15 characters or fewer open the main fragment. For
                            // example, "news" (4) opens it, while a 20-character slug is fetched.
                            if (slug.length <= 15) {
                                openMainFragment()
                            } else {
                                fetchDataFromSlug(slug)
                            }
                        }
                    } else {
                        Logger.debug("intent is null")
                        openMainFragment()
                    }
                } else {
                    Logger.debug("intent is null")
                    openMainFragment()
                }


            }
        }else{
            Logger.debug("intent is null")
            openMainFragment()
        }
    }

    /**
     * Suspends while switching to the main dispatcher. Callers launch it from
     * AppScopes.defaultScope, and the routing result arrives later through the observer.
     */
    suspend fun fetchDataFromSlug(slug: String) {
        // LiveData observation has to happen on the main thread
        withContext(Dispatchers.Main) {
            Logger.debug("$slug")
            viewModel.loadPostBySlug(slug)

            // Scoped to this fragment's lifecycle, so updates stop once it is destroyed. Each call
            // adds another observer to the same state.
            viewModel.state.observe(this@SplashFragment) {
                Logger.debug("it")
                when (it) {

                    is ArticlesState.SuccessSinglePost -> {
                        Logger.debug("SUCCESS loading slug")

                        // A successful load opens the pager with that post handed to
                        // MainFragment.newInstance.
                        val fragment = MainFragment.newInstance(it.post)
                        replaceFragment(this@SplashFragment, fragment, R.id.container, MainFragment.TAG)

                    }

                    // Idle also opens the plain main fragment. Every other state is ignored, so
                    // the observer keeps waiting for success or idle.
                    ArticlesState.Idle -> {

                        openMainFragment()

                    }

                    else -> Unit
                }
            }
        }

    }

    fun openUrlInCustomTab(url: String) {

        val builder = CustomTabsIntent.Builder()
        // Colors the tab toolbar with the app's primary color before launching it through the
        // hosting activity.
        builder.setToolbarColor(resources.getColor(R.color.primaryColor))
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(requireActivity(), Uri.parse(url))
    }


    /**
     * The common fallback for every route: a fresh MainFragment is placed into R.id.container
     * under MainFragment.TAG.
     */
    fun openMainFragment() {

        val fragment = MainFragment()
        replaceFragment(this, fragment, R.id.container, MainFragment.TAG)
    }


    companion object {
        /**
         * The class's fully qualified name.
         */
        val TAG = SplashFragment::class.java.name
    }

}
