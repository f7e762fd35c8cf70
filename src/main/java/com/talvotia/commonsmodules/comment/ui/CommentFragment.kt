/*
 * Shows the comments of one post in a list and lets a user with a stored e-mail add a new comment.
 * newInstance packs the comment list and post id into the arguments, onCreate unpacks them,
 * onCreateView inflates the data-binding layout, and onViewCreated builds the view model, toolbar,
 * adapter and input listeners, in that order. Sending a comment hides the list behind a progress
 * view and enqueues the request. PostCommentCallback then either reloads the post to refresh the
 * list or restores the input row. The user counts as signed in only when
 * AppConfig.sharedPreferences holds a non-empty e-mail.
 */
package com.talvotia.commonsmodules.comment.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.AppScopes
import com.talvotia.commonsmodules.adapters.CommentAdapter
import com.talvotia.commonsmodules.api.response.Comment
import com.talvotia.commonsmodules.binding.BindingComponent
import com.talvotia.commonsmodules.databinding.CommentsBinding
import com.talvotia.commonsmodules.features.auth.AuthFragment
import com.talvotia.commonsmodules.helpers.hideKeyboard
import com.talvotia.commonsmodules.models.ResourceStatus
import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.viewmodel.PostViewModel
import com.talvotia.commonsmodules.utils.AppExecutors
import com.google.gson.JsonObject
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import java.io.UnsupportedEncodingException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import log.extras.android.Logger
import org.koin.android.ext.android.getKoin

class CommentFragment : Fragment() {
    /**
     * Assigned in onViewCreated; PostCommentCallback reads it later, so a callback arriving before
     * the view exists would hit an uninitialized lateinit property.
     */
    lateinit var viewModel: PostViewModel
    private lateinit var binding: CommentsBinding
    private lateinit var adapter: CommentAdapter
    /**
     * comments and postId are set only in onCreate, and only when arguments are present; without
     * arguments both stay uninitialized and onViewCreated fails on comments.toList().
     */
    private lateinit var comments: ArrayList<Comment>
    private lateinit var postId: String

    /**
     * These Koin lookups run as property initializers when the fragment is constructed, so the
     * Koin container must already be started by then.
     */
    private val postApi: PostApi = getKoin().get(PostApi::class, null, null)
    private val requestOptions: RequestOptions = getKoin().get(RequestOptions::class, null, null)
    private val adRequest: AdRequest =
        getKoin().get(AdRequest::class, null, null)
    /**
     * The layout binding and the CommentAdapter share one component, so both use the same
     * RequestOptions and AdRequest.
     */
    private val bindingComponent = BindingComponent(requestOptions, adRequest)

    companion object {
        private val TAG = CommentFragment::class.java.name
        fun getTag(): String {
            return TAG
        }

        fun newInstance(comments: List<Comment>, postId: String): CommentFragment {
            return CommentFragment().apply {
                arguments = Bundle().apply {
                    // The cast requires the caller to pass an ArrayList; any other List
                    // implementation throws ClassCastException here.
                    putParcelableArrayList("list_comment", comments as ArrayList<Comment>)
                    // The keys "list_comment" and "postID" must match the ones read back in
                    // onCreate.
                    putString("postID", postId)
                }
            }
        }
    }

    private fun addScrollListener() {
        binding.recyclerView
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Reads the scroll position and item count; the values are not used yet
                    val linearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager

                    linearLayoutManager.findLastVisibleItemPosition()
                    adapter.itemCount
                }
            })
    }

    /**
     * When no e-mail is stored, the method does nothing; the text watcher below is what routes
     * such users to the auth screen.
     */
    private fun postComment() {
        // Only users with a stored e-mail can post
        if (!AppConfig.sharedPreferences.getString(
                AppConfig.prefsEmailKey,
                ""
            )?.isEmpty()!!
        ) {
            hideKeyboard()
            val comment = try {
                binding.comLine.commentaireEdt.text.toString().trim()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                binding.comLine.commentaireEdt.text.toString().trim()
                    .replace(' ', ' ')
            }
            // The list and send button are hidden, the field is disabled and the progress view is
            // shown, so a second post can't start until the callback restores these views.
            binding.recyclerView.visibility = View.GONE
            binding.nocomment.visibility = View.GONE
            binding.progressbar.linearLayout.visibility = View.VISIBLE
            binding.comLine.commentaireEdt.isEnabled = false
            binding.comLine.postComment.visibility = View.GONE
            // A missing name or e-mail falls back to an empty string rather than null.
            val name: String =
                AppConfig.sharedPreferences.getString(
                    AppConfig.prefsNameKey,
                    ""
                ) ?: ""
            val email: String =
                AppConfig.sharedPreferences.getString(
                    AppConfig.prefsEmailKey,
                    ""
                ) ?: ""
            // enqueue returns at once; the result arrives in PostCommentCallback, which holds this
            // fragment to update its views.
            viewModel.addComment(postId, name, email, comment)
                .enqueue(PostCommentCallback(this))
        }
    }

    /**
     * A nested class, not an inner one, so it receives the fragment explicitly and reaches its
     * private binding, adapter and postId through that reference.
     */
    class PostCommentCallback(private val fragment: CommentFragment) :
        Callback<JsonObject> {
        /**
         * Undoes the locking done in postComment: the list and send button come back, the field is
         * re-enabled and the progress view is hidden.
         */
        override fun onFailure(call: Call<JsonObject>?, t: Throwable?) {
            fragment.binding.recyclerView.visibility = View.VISIBLE
            fragment.binding.nocomment.visibility = View.GONE
            fragment.binding.progressbar.linearLayout.visibility = View.GONE
            fragment.binding.comLine.commentaireEdt.isEnabled = true
            fragment.binding.comLine.postComment.visibility = View.VISIBLE
            t?.printStackTrace()
        }

        override fun onResponse(
            call: Call<JsonObject>?,
            response: Response<JsonObject>?
        ) {

            // "ok" and "pending" both count as accepted. equals on a null string is false, so a
            // missing body or status field counts as neither; any other answer is a failure.
            if (response?.body()?.get("status")?.asString.equals("ok") || response?.body()
                    ?.get("status")?.asString
                    .equals("pending")
            ) {

                // The reload runs in a coroutine on AppScopes.defaultScope; the view updates
                // themselves are dispatched to the main thread further down.
                AppScopes.defaultScope.launch {
                    try {
                        // coroutineScope waits for the async child, and await rethrows anything it
                        // throws; the inner catches already turn errors into onFailure, so the
                        // outer ones only log.
                        coroutineScope {
                            async {
                                try {
                                    // An empty or non-numeric postId makes toLong throw
                                    // NumberFormatException, which the Throwable catch below
                                    // handles as a failure.
                                    fragment.viewModel.getSinglePostById(fragment.postId.toLong())
                                        .observe(fragment, Observer {
                                            // A null status or any status other than SUCCESS or
                                            // ERROR falls into the empty else branch and changes
                                            // nothing.
                                            when (it?.status) {
                                                ResourceStatus.SUCCESS -> {

                                                    CoroutineScope(Dispatchers.Main).launch {
                                                        // When data is null, none of these updates run and
                                                        // the progress view stays shown.
                                                        it.data?.let { item ->
                                                            fragment.binding.comLine.commentaireEdt.setText(
                                                                ""
                                                            )
                                                            fragment.binding.comLine.commentaireEdt.isEnabled =
                                                                true
                                                            // The list is replaced with the comments the server
                                                            // now returns for the post, which should include the
                                                            // one just sent.
                                                            fragment.adapter.submitList(item.post.comments)
                                                            fragment.binding.executePendingBindings()
                                                            fragment.binding.recyclerView.visibility =
                                                                View.VISIBLE
                                                            fragment.binding.nocomment.visibility =
                                                                View.GONE
                                                            fragment.binding.progressbar.linearLayout.visibility =
                                                                View.GONE
                                                        }
                                                    }

                                                }
                                                // The comment is sent; the list stays as it was.
                                                ResourceStatus.ERROR -> onFailure(call, null)
                                                else -> {
                                                }
                                            }
                                        })
                                } catch (e: UnknownHostException) {
                                    // Both catches send the same path; the no-network case behaves
                                    // like any other error here.
                                    onFailure(call, e)
                                } catch (e: Throwable) {
                                    onFailure(call, e)
                                }
                            }
                        }.await()
                    } catch (e: UnknownHostException) {
                        e.printStackTrace()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            } else onFailure(call, null)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is not retained, so a configuration change rebuilds it from its arguments.
        setRetainInstance(false)
        setHasOptionsMenu(true)
        AppConfig.trackScreen(CommentFragment::class.java.getName())
        // A missing list becomes an empty list and a missing id becomes an empty string, which
        // later makes toLong throw in the callback.
        arguments?.let {
            comments = it.getParcelableArrayList("list_comment") ?: arrayListOf()
            postId = it.getString("postID") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing bindingComponent lets the layout's binding adapters use the injected
        // RequestOptions and AdRequest.
        val binding: CommentsBinding = DataBindingUtil.inflate(
            inflater,
            com.talvotia.commonsmodules.R.layout.comment_fragment,
            container,
            false,
            bindingComponent
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        // The factory supplies postApi to the view model; the provider keys it to this fragment,
        // so it is reused while the fragment lives.
        this.viewModel = ViewModelProviders.of(
            this, PostViewModel.PostViewModelFactory(
                postApi
            )
        ).get(PostViewModel::class.java)
        addScrollListener()
        activity?.let {
            // The host must be an AppCompatActivity, or this cast throws; the adapter is also
            // created only inside this block, so with no activity it stays uninitialized.
            with(it as AppCompatActivity) {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                // The up arrow closes the keyboard before going back, so it does not stay open
                // over the previous screen.
                binding.toolbar.setNavigationOnClickListener {
                    this@CommentFragment.hideKeyboard()
                    activity?.onBackPressed()
                }

                val appExecutors: AppExecutors =
                    this@CommentFragment.getKoin().get(AppExecutors::class, null, null)

                val rvAdapter = CommentAdapter(
                    bindingComponent, appExecutors
                )
                Logger.debug("rvAdapter : ${rvAdapter.itemCount}")


                binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                binding.recyclerView.adapter = rvAdapter
                adapter = rvAdapter
                // toList submits a copy of the comments read from the arguments.
                rvAdapter.submitList(comments.toList())

                binding.executePendingBindings()
                // The count decides which view is shown: with 0 comments only the empty-state view
                // is visible; with 3, only the list.
                if (adapter.itemCount == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.progressbar.linearLayout.visibility = View.GONE
                    binding.nocomment.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.progressbar.linearLayout.visibility = View.GONE
                    binding.nocomment.visibility = View.GONE
                }


            }
        }

        // The shared comment row is reused as an input bar, so its counter, comment icon and share
        // controls are hidden here.
        binding.comLine.commentImage.visibility = View.GONE
        binding.comLine.numberComment.visibility = View.GONE
        // The send button starts hidden and is shown by onTextChanged once the field holds text.
        binding.comLine.postComment.visibility = View.GONE
        binding.comLine.share.visibility = View.GONE

        binding.comLine.commentaireEdt.addTextChangedListener(object : TextWatcher {
            // This check runs before every change to the field, so each edit while no e-mail is
            // stored adds another auth transaction.
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Without a stored e-mail the user is sent to the auth screen
                if (AppConfig.sharedPreferences.getString(
                        AppConfig.prefsEmailKey,
                        ""
                    )?.length == 0
                ) {
                    hideKeyboard()
                    val transaction = activity?.supportFragmentManager?.beginTransaction()

                    transaction?.apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        // add keeps this fragment under the auth screen, and the back stack entry
                        // returns to it on back.
                        add(com.talvotia.commonsmodules.R.id.container, AuthFragment(), CommentFragment.getTag())
                        addToBackStack(null)
                        commit()
                    }
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field hides the send button; typing "a" shows it.
                if (s.toString().length == 0) {
                    binding.comLine.postComment.visibility = View.GONE
                } else {
                    binding.comLine.postComment.visibility = View.VISIBLE
                    binding.comLine.commentaireEdt.visibility = View.VISIBLE

                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The click only reaches postComment, which itself checks for a stored e-mail before
        // sending.
        binding.comLine.postComment.setOnClickListener {
            postComment()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
