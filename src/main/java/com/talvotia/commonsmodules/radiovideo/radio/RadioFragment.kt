/*
 * Shows a list of radio stations and a play/pause bar, and drives playback through a
 * MediaControllerCompat obtained from Koin. On devices above the API level check, onViewCreated
 * builds a RadioAdapter whose click callback sends playFromUri with the station URL from
 * MusicLibrary.mediaUrls. It then connects a MediaViewModel and observes its children,
 * playbackState and metadata LiveData. Those observers fill the list and the title, artist and
 * art, and they keep mCurrentMetadata and mCurrentState up to date. The play/pause button reads
 * both of these to choose between restarting the current station and pausing.
 */
package com.talvotia.commonsmodules.radiovideo.radio

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_NONE
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.AppScopes
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.adapters.RadioAdapter
import com.talvotia.commonsmodules.databinding.RadioFragmentBinding
import com.talvotia.commonsmodules.helpers.isOnline
import com.talvotia.commonsmodules.media.MusicLibrary
import com.talvotia.commonsmodules.utils.AppExecutors
import com.talvotia.commonsmodules.utils.autoCleared
import com.talvotia.commonsmodules.viewmodel.MediaViewModel
import com.bumptech.glide.Glide
import log.extras.android.Logger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class RadioFragment : Fragment() {

    /**
     * Set in onViewCreated before the observers are registered, because the observers and the
     * scroll listener read it.
     */
    var mAdapter: RadioAdapter by autoCleared()
    private var mMediaControllerCompat: MediaControllerCompat = get()
    var binding: RadioFragmentBinding by autoCleared()
    /**
     * Both lateinit fields are assigned only by the observers, so the play/pause click needs a
     * playback state and metadata to have been received first.
     */
    private lateinit var mCurrentMetadata: MediaMetadataCompat
    private lateinit var mCurrentState: PlaybackStateCompat
    private var dataBindingComponent: DataBindingComponent = get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, with its controller and component fields, is kept across
        // configuration changes, but the view is still rebuilt each time.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflating with the injected DataBindingComponent makes the layout's binding adapters
        // come from that component.
        binding = DataBindingUtil.inflate<RadioFragmentBinding>(inflater,
                R.layout.radio_fragment, container, false,
                dataBindingComponent)
        return binding.root
    }

    override fun onDetach() {
        activity
        super.onDetach()
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update for as long as this view lives.
        binding.setLifecycleOwner(viewLifecycleOwner)
        Logger.debug("Radio onViewCreated")
        activity?.let {it ->
            AppConfig.trackScreen(this.getString(R.string.radios))
            // The comparison is strictly greater, so API 21 itself takes the else branch and the
            // list is hidden.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                val mViewModel: MediaViewModel = get()
                setupPlayer()

                // Next, wire up click callbacks on the adapter.
                val adapter = RadioAdapter(dataBindingComponent, get<AppExecutors>(),
                        mMediaControllerCompat) { mediaItem ->
                    if (this.isOnline()) {
                        // Items that are not playable do nothing, and offline taps only show the
                        // toast.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && mediaItem.isPlayable) {
                            // The play request is sent from the IO scope, with the mediaId in the
                            // extras bundle and the stream URL looked up in mediaUrls under the
                            // same id.
                            AppScopes.ioScope.launch{
                                coroutineScope {
                                    Logger.debug(mediaItem.mediaId + " : " + MusicLibrary.mediaUrls[mediaItem.mediaId])
                                    val bundle = Bundle()
                                    bundle.putString("mediaId", mediaItem.mediaId!!)

                                    mMediaControllerCompat.transportControls?.playFromUri(Uri.parse(MusicLibrary.mediaUrls[mediaItem.mediaId!!]), bundle)
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, "V\u00e9rifiez vos param\u00e8tres de connexion. Il vous faut une connexion internet.", Toast.LENGTH_LONG).show()
                    }
                }

                // Assigned to mAdapter before connect and observe, because the observers use
                // mAdapter as soon as data arrives.
                binding.recyclerView.adapter = adapter
                mAdapter = adapter
                mViewModel.connect(it)
                observeViewModel(mViewModel)
            } else {
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun setupPlayer() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager : LinearLayoutManager = recyclerView
                        .layoutManager as LinearLayoutManager

                    // Example: with 10 items and row 6 as the last visible one, 6 * 2 = 12 > 10,
                    // so the condition holds once the view has passed the middle of the list.
                    if (layoutManager.findLastVisibleItemPosition() * 2 > mAdapter.itemCount)
                    {
                    }
                }

        })
    }

    private fun observeViewModel(mViewModel: MediaViewModel) {
        Logger.debug("media : showRadio")
        mViewModel.children.observe(viewLifecycleOwner, androidx.lifecycle.Observer { items ->
            if (items!= null ) {
                Logger.debug("media : " + items.size)
                try {
                    // The list is hidden when the adapter reports no items after submission; for
                    // example, an empty children list gives itemCount 0 and GONE. An
                    // IllegalStateException thrown here is printed and that update is dropped.
                    mAdapter.submitList(items)
                    binding.executePendingBindings()
                    if (mAdapter.itemCount == 0) {
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

                Logger.debug("onMediaLoaded :" + mAdapter.itemCount)
            }
        })
        mViewModel.playbackState.observe(viewLifecycleOwner, androidx.lifecycle.Observer { state->
             if(state != null) {

                 // Title and artist come from the controller's current metadata, not from the
                 // state object. A state before any station was chosen has none and changes nothing.
                 mCurrentMetadata = mMediaControllerCompat.metadata ?: return@Observer
                 binding.title.text = mCurrentMetadata.description.title
                 binding.artist.text = mCurrentMetadata.description.subtitle

                 // The art is the same MusicLibrary icon for every state, not an image taken from
                 // the metadata.
                 Glide.with(this)
                         .load(MusicLibrary.loadIcon(activity!!))
                         .into(binding.albumArt)
                 val currentPlaying = mMediaControllerCompat.metadata.description
                 Logger.debug(currentPlaying.title.toString())
                 // Every row is rebound after each state change.
                 mAdapter.notifyDataSetChanged()

                 mCurrentState = state
                 // Any state other than paused or stopped, such as playing, buffering or none,
                 // shows the pause icon.
                 if (state.state != STATE_PAUSED && state.state != STATE_STOPPED) {
                     binding.playPause
                             .setImageDrawable(
                                     ContextCompat.getDrawable(activity!!, R.drawable.ic_pause_black_36dp))
                 } else {
                     binding.playPause
                             .setImageDrawable(
                                     ContextCompat.getDrawable(activity!!, R.drawable.ic_play_arrow_black_36dp))
                 }
                 // The controls stay hidden until the first non-null state arrives while the
                 // controller has metadata.
                 binding.playbackControls.visibility = View.VISIBLE
             }
        })


        mViewModel.metadata.observe(viewLifecycleOwner, androidx.lifecycle.Observer { metadata->
            if (metadata != null) {
                // Metadata updates also keep mCurrentMetadata current, and the play/pause click
                // takes its mediaId from it.
                mCurrentMetadata = metadata
                binding.title.text = metadata.description.title
                binding.artist.text = metadata.description.subtitle
                Glide.with(this)
                        .load(MusicLibrary.loadIcon(activity!!))
                        .into(binding.albumArt)
                mAdapter.notifyDataSetChanged()
            }
        })
        binding.playPause.setOnClickListener { view ->

            if (mCurrentState.state == STATE_PAUSED || mCurrentState.state == STATE_STOPPED || mCurrentState.state == STATE_NONE) {
                Logger.debug("current  id:" + mCurrentMetadata.description.mediaId!!)
                val bundle = Bundle()
                bundle.putString("mediaId",
                        mCurrentMetadata.description.mediaId!!
                )
                mMediaControllerCompat.transportControls.playFromUri(
                        Uri.parse(MusicLibrary.mediaUrls[mCurrentMetadata.description.mediaId!!]),
                        bundle)
            } else
                mMediaControllerCompat.transportControls.pause()
        }

    }
}
