/*
 * Shows the videos of one Channel, passed in through the fragment arguments, in a RecyclerView
 * with a banner ad above it and a toolbar with up navigation. newInstance packs the Channel into a
 * Bundle, onCreate reads it back into chaine, onCreateView inflates the binding, and onViewCreated
 * builds the ad, toolbar, list and adapter. setupList starts loadVideos, which observes a
 * YoutubeViewModel result for the view's lifecycle and switches between the progress bar, the list
 * and the error view by resource status. Tapping a video opens YouTubePlayerActivity with that
 * video's id.
 */
package com.talvotia.commonsmodules.network2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.AppScopes
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.YouTubePlayerActivity
import com.talvotia.commonsmodules.adapters.Channel
import com.talvotia.commonsmodules.adapters.VideoAdapter
import com.talvotia.commonsmodules.databinding.VideosListFragmentBinding
import com.talvotia.commonsmodules.models.ResourceStatus
import com.talvotia.commonsmodules.models.VideoResource
import com.talvotia.commonsmodules.utils.autoCleared
import com.talvotia.commonsmodules.viewmodel.YoutubeViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import log.extras.android.Logger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.net.UnknownHostException

class VideosListFragment : Fragment(){


    /**
     * binding and mAdapter below are delegated to these holders, so every read and write of those
     * two properties goes through them rather than a plain backing field.
     */
    private val adapterHolder = autoCleared<VideoAdapter>()
    private val bindingHolder = autoCleared<VideosListFragmentBinding>()
    private lateinit var chaine : Channel
    var binding : VideosListFragmentBinding by bindingHolder
    var mAdapter  : VideoAdapter by adapterHolder
    /**
     * Resolved from Koin when the fragment is constructed, before any lifecycle callback runs.
     */
    private var viewModel : YoutubeViewModel = get()
    /**
     * Resolved from Koin once and handed to loadAd for each banner created in onViewCreated.
     */
    private var adRequest : AdRequest = get()

    companion object {
        private val argChaineKey = "chaine"

        // Exposes the Bundle key so that newInstance and onCreate write and read the Channel under
        // the same name.
        fun getArgKey(): String {
            return argChaineKey
        }
        
        // Putting the Channel in arguments rather than a constructor lets it come back when the
        // system recreates the fragment with its saved arguments.
        fun newInstance (chaineVideos : Channel): VideosListFragment {
            val fragment = VideosListFragment()
            val args = Bundle().apply {
                putParcelable(getArgKey(), chaineVideos
                )
            }
            fragment.arguments = args
            return fragment
        }
        // The class name, returned by getTag for callers that add or look up this fragment by tag.
        private var tag : String = VideosListFragment::class.java.name
        fun getTag() : String{
            return tag
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not asked about menu items, so the home press handled in
        // onOptionsItemSelected would never arrive.
        setHasOptionsMenu(true)
        arguments?.let {
            // If the Bundle has no Channel under the key, one is built from literal arguments so
            // chaine is still initialized when onViewCreated and loadVideos read it.
            chaine = it.getParcelable(argChaineKey) ?: Channel("","","")
        }
        // Keeps this fragment instance across configuration changes, so chaine and the
        // Koin-resolved fields survive while only the views are rebuilt.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fifth argument is a DataBindingComponent resolved from Koin, used by the binding
        // adapters of this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.videos_list_fragment, container, false,get())
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This id is the up arrow enabled on the action bar in onViewCreated; pressing it
            // behaves like the back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // A new AdView is made on each view creation and added to the layout's container; if the
        // container is absent the safe calls skip adding it.
        val adView = AdView(requireActivity())
        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = AppConfig.googleAdsBanner
        adView.loadAd(adRequest)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.recyclerViewLayout?.container?.addView(adView,params)
        // Gives layout expressions a reference to this fragment.
        binding.handler = this
        // The cast below requires the host to be an AppCompatActivity; it throws
        // ClassCastException for any other activity.
        activity?.let {
            AppConfig.trackScreen("Chaine vidéo " + chaine.title)
            (it as AppCompatActivity).setSupportActionBar(binding.toolbar)
            it.supportActionBar?.let {
                supportActionBar -> supportActionBar.setDisplayHomeAsUpEnabled(true)
            }
            it.supportActionBar?.let {
                    actionBar -> actionBar.setDisplayShowHomeEnabled(true)
            }
            it.supportActionBar?.let {
                    actionBar -> actionBar.setDisplayShowTitleEnabled(true)
            }
            it.title = chaine.title
            // setupList starts the load before mAdapter is assigned just below.
            setupList()
            // The two leading arguments come from Koin; the click callback forwards the tapped
            // item's videoId to the player activity as an intent extra.
            mAdapter = VideoAdapter(get(), get(),{ item ->

                startActivity(Intent(activity, YouTubePlayerActivity::class.java)
                    .putExtra(YouTubePlayerActivity.videoIdKey,item.id.videoId))

            })

            binding.recyclerViewLayout?.recyclerView?.adapter = mAdapter

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupList() {
        val layoutManager = LinearLayoutManager(activity)
        // Starts the list at its first item with no offset.
        layoutManager.scrollToPositionWithOffset(0, 0)
        binding.recyclerViewLayout?.recyclerView?.layoutManager = layoutManager
        binding.recyclerViewLayout?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {


            }
        })


        // Triggers the initial load as soon as the RecyclerView has its layout manager.
        loadVideos("")
    }

    /**
     * The observer is registered with viewLifecycleOwner, so its callbacks stop when the view is
     * destroyed; each callback then launches its UI work on AppScopes.defaultScope.
     */
    private fun loadVideos(query : String ) {
        AppScopes.defaultScope.launch {
            try {
                coroutineScope {
                    async {
                        // This try covers only fetchVideos and registering the observer.
                        // Exceptions thrown later inside the observer callbacks are not caught
                        // here.
                        try {
                            // The channel id comes from chaine, the remaining arguments from
                            // AppConfig and the query parameter.
                            viewModel.fetchVideos(
                                AppConfig.youtubeType,
                                AppConfig.apiVersion,
                                AppConfig.searchKey,
                                AppConfig.snippetKey,
                                chaine.chaineId,
                                "50",
                                AppConfig.apiKey,
                                query
                            ).observe(viewLifecycleOwner,{ rs ->
                                run {
                                    // A null resource only logs; the views keep whatever
                                    // visibility they had.
                                    rs?.let {
                                        when (rs.status){

                                            // While loading, only the progress bar is visible.
                                            ResourceStatus.LOADING -> {
                                                Logger.debug("VideosListFragment : loadinnnnng $query")
                                                AppScopes.defaultScope.launch {

                                                        binding?.recyclerViewLayout?.progressBar?.root?.visibility = View.VISIBLE
                                                        binding?.recyclerViewLayout?.recyclerView?.visibility = View.GONE
                                                    binding?.recyclerViewLayout?.errorViewNew?.root?.visibility = View.GONE
                                                }
                                            }

                                            // On success with data the list is shown and filled;
                                            // with null data it only logs, so a progress bar shown
                                            // by an earlier LOADING stays visible.
                                            ResourceStatus.SUCCESS -> {
                                                Logger.debug("VideosListFragment : Success")
                                                AppScopes.defaultScope.launch {

                                                    rs.data?.let { list ->
                                                        run {
                                                            Logger.debug("VideoListFragment ${chaine.title} : ${list.size}")
                                                            binding.recyclerViewLayout?.progressBar?.root?.visibility = View.GONE
                                                            binding.recyclerViewLayout?.recyclerView?.visibility = View.VISIBLE
                                                            binding.recyclerViewLayout?.errorViewNew?.root?.visibility = View.GONE

                                                            mAdapter.submitList(list)

                                                            // Applies pending binding changes now instead of on
                                                            // the next frame.
                                                            binding.executePendingBindings()
                                                        }
                                                    } ?: run {
                                                        Logger.debug("VideoListFragment ${chaine.title} : data is null")
                                                    }


                                                }
                                            }
                                            // On error, any data that came with the resource is
                                            // still used, filtered to this channel.
                                            ResourceStatus.ERROR ->{
                                                Logger.debug("VideosListFragment Error")
                                                AppScopes.defaultScope.launch {
                                                    rs.data?.let { list ->
                                                        run {
                                                            Logger.debug("VideoListFragment $chaine : ${list.size}")
                                                            // keep only the videos of this channel
                                                            val newList : MutableList<VideoResource>  = arrayListOf()
                                                            // For example, three items of which two have
                                                            // snippet.channelId equal to chaine.chaineId give a
                                                            // list of two; if none match, newList stays empty.
                                                            list.forEach { item ->
                                                                if (item.snippet.channelId == chaine.chaineId){
                                                                    newList.add(item)
                                                                }
                                                            }

                                                            // An empty filtered list is treated like no data at
                                                            // all and shows the error view.
                                                            if (newList.isEmpty()){
                                                                binding.recyclerViewLayout?.progressBar?.root?.visibility = View.GONE
                                                                binding.recyclerViewLayout?.recyclerView?.visibility = View.GONE
                                                                binding.recyclerViewLayout?.errorViewNew?.root?.visibility = View.VISIBLE
                                                            }else{
                                                                binding.recyclerViewLayout?.progressBar?.root?.visibility = View.GONE
                                                                binding.recyclerViewLayout?.recyclerView?.visibility = View.VISIBLE
                                                                binding.recyclerViewLayout?.errorViewNew?.root?.visibility = View.GONE

                                                                mAdapter.submitList(newList)
                                                                binding.executePendingBindings()
                                                            }
                                                        }
                                                    } ?: run {
                                                        // No data with the error shows only the error view.
                                                        binding.recyclerViewLayout?.progressBar?.root?.visibility = View.GONE
                                                        binding.recyclerViewLayout?.recyclerView?.visibility = View.GONE
                                                        binding.recyclerViewLayout?.errorViewNew?.root?.visibility = View.VISIBLE
                                                    }

                                                }
                                            }



                                        }
                                    }?: run {
                                        Logger.debug("list is vider")
                                    }
                                }
                            })
                        } catch (ex: UnknownHostException) {
                            // Failures while fetching or registering the observer are only
                            // printed; the views are not changed.
                            ex.printStackTrace()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }.await()
            } catch (e: UnknownHostException) {
                // Catches whatever the inner handlers let escape through await, so nothing
                // propagates out of the launched coroutine.
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
