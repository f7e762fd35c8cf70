/*
 * Inflates the app's data-binding layouts in Robolectric, under a themed context with a
 * BindingComponent, and checks what the generated bindings hold and show. inflate passes a fresh
 * FrameLayout as parent and attaches only the layouts the caller marks as merged. Each test builds
 * its own bindings and calls executePendingBindings before reading views. The tests cover the
 * binding class each layout yields with its non-null public fields, the values row bindings write
 * into their views, the detail binding's video extraction and the UTC reading of ISO dates.
 * stopKoin clears the global Koin context after each test so none carries into the next.
 */
package com.talvotia.commonsmodules.databinding

import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.api.response.Comment
import com.talvotia.commonsmodules.api.response.ResourceId
import com.talvotia.commonsmodules.api.response.Snippet
import com.talvotia.commonsmodules.binding.BindingComponent
import com.talvotia.commonsmodules.helpers.initialiseVideos
import com.talvotia.commonsmodules.helpers.isoDateToMillis
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.models.PostDetail
import com.talvotia.commonsmodules.models.SearchResult
import com.talvotia.commonsmodules.models.SubjectDiscussion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import java.util.TimeZone
import org.junit.After
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Layouts inflate under R.style.AppTheme, wrapped around the Robolectric application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * Passed as the DataBindingComponent to every inflate, carrying default Glide request options
     * and a plain ad request.
     */
    private val component = BindingComponent(RequestOptions(), AdRequest.Builder().build())

    /**
     * attachToParent is the merged flag. A merge root can only be inflated into a parent, so such
     * layouts are attached to the throwaway FrameLayout; the others only borrow its layout params.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int, merged: Boolean = false): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), merged, component)

    /** Each layout of the mapper gives the binding its caller casts to, with every view it reads. */
    @Test
    fun everyMappedLayoutGivesTheCallersBindingWithAllItsViews() {
        // Maps each layout to the binding class its callers cast to. Where an Impl class is named,
        // the generated implementation itself is required.
        val callers = mapOf(
            R.layout.bottom_comment to BottomCommentBinding::class.java,
            R.layout.comment_fragment to CommentsBinding::class.java,
            R.layout.contact_fragment to ContactFragmentBinding::class.java,
            R.layout.dialog_info to DialogInfoBindingImpl::class.java,
            R.layout.discussion_details_fragment to DiscussionDetailsFragmentBindingImpl::class.java,
            R.layout.discussion_fragment to DiscussionFragmentBindingImpl::class.java,
            R.layout.errorview_new to ErrorViewNewBinding::class.java,
            R.layout.fragment_authentication to LoginBinding::class.java,
            R.layout.fragment_splash to FragmentSplashBinding::class.java,
            R.layout.home_fragment to HomeFragmentBinding::class.java,
            R.layout.item__playlistvideos to VideoItemBinding::class.java,
            R.layout.item__videos to ItemVideosBinding::class.java,
            R.layout.item_card_small to ListItemBinding::class.java,
            R.layout.item_chaine_video to ItemChaineVideoBinding::class.java,
            R.layout.item_comment to ItemCommentBinding::class.java,
            R.layout.item_radio to MediaItemBinding::class.java,
            R.layout.item_subject_discussion to NetworkItemBinding::class.java,
            R.layout.main_fragment to MainFragmentBinding::class.java,
            R.layout.most_read_item to MostReadItemBinding::class.java,
            R.layout.post_detail_fragment to PostDetailFragmentBinding::class.java,
            R.layout.post_fragment to PostFragmentBinding::class.java,
            R.layout.progressbar to ProgressBarBinding::class.java,
            R.layout.radio_fragment to RadioFragmentBinding::class.java,
            R.layout.recyclerview to RecyclerviewBinding::class.java,
            R.layout.share_layout to ShareLayoutBinding::class.java,
            R.layout.simple_dialog_info to SimpleDialogInfoBinding::class.java,
            R.layout.splash_screen to ProgressStateBinding::class.java,
            R.layout.videos_list_fragment to VideosListFragmentBinding::class.java
        )
        // Only these three layouts are inflated attached to the parent.
        val merged = setOf(R.layout.errorview_new, R.layout.progressbar, R.layout.recyclerview)
        for ((layout, caller) in callers) {
            val name = context.resources.getResourceEntryName(layout)
            // Inflated as the base type so that the class check happens in isInstance, and a
            // failure message names the class actually produced.
            val binding = inflate<ViewDataBinding>(layout, layout in merged)
            assertTrue("$name gives ${binding.javaClass.simpleName}", caller.isInstance(binding))
            // Walks from the generated class up through its superclasses to ViewDataBinding. Each
            // public non-static field there, such as the view references, must be non-null; static
            // fields are skipped.
            var type: Class<*> = binding.javaClass
            while (type != ViewDataBinding::class.java) {
                type.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
                type = type.superclass
            }
        }
    }

    @Test
    fun rowsShowTheirBoundValues() {
        // AppConfig is set up with the application before any row is bound.
        AppConfig.setup(RuntimeEnvironment.getApplication())

        val article = inflate<ListItemBinding>(R.layout.item_card_small)
        // The row takes the article paired with a flag. With true and category "Sport", the toggle
        // view shows the category, and the title's "&amp;" entity is decoded to "&".
        article.itemFilter = Pair(Article(url = "", title = "Le &amp; titre", content = "", excerpt = "",
            date = "2020-01-02 10:00:00", author = Article.Author("Awa"), category = "Sport"), true)
        article.executePendingBindings()
        assertEquals("Le & titre", article.titleView.text.toString())
        assertEquals("Sport", article.toggleView.text.toString())
        assertEquals(View.VISIBLE, article.toggleView.visibility)
        // A date from 2020 is shown as elapsed time, so only the "Il y a " prefix is stable.
        assertTrue(article.dateView.text.startsWith("Il y a "))

        val comment = inflate<ItemCommentBinding>(R.layout.item_comment)
        comment.comment = Comment(1, "awa", "<p>Bonjour</p>", "2020-01-02T10:00:00Z")
        comment.executePendingBindings()
        assertEquals("awa", comment.titleView.text.toString())
        // The icon shows the author's first letter in upper case, so "awa" gives "A".
        assertEquals("A", comment.iconView.text.toString())
        assertTrue(comment.dateView.text.startsWith("Il y a "))
        // The comment body is the root's second child, a WebView. Its last loadDataWithBaseURL
        // call must contain the raw paragraph.
        val content = (comment.root as ViewGroup).getChildAt(1) as WebView
        assertTrue(shadowOf(content).lastLoadDataWithBaseURL.data.contains("<p>Bonjour</p>"))

        val radio = inflate<MediaItemBinding>(R.layout.item_radio)
        radio.mediaItem = MediaBrowserCompat.MediaItem(MediaDescriptionCompat.Builder().setMediaId("r1")
            .setTitle("Radio Une").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
        radio.executePendingBindings()
        assertEquals("Radio Une", radio.titleView.text.toString())

        val subject = inflate<NetworkItemBinding>(R.layout.item_subject_discussion)
        // The subject's title is expected in typeTextView.
        subject.setNetworkItem(SubjectDiscussion(title = "Le budget 2025"))
        subject.executePendingBindings()
        assertEquals("Le budget 2025", subject.typeTextView.text.toString())

        val video = inflate<VideoItemBinding>(R.layout.item__playlistvideos)
        // The title comes from the search result's snippet, not from its resource id.
        video.setVideoItem(SearchResult("v1", Snippet(publishedAt = "hier", title = "Journal du soir", resourceId = ResourceId("v1"))))
        video.executePendingBindings()
        assertEquals("Journal du soir", video.titleView.text.toString())
    }

    /** Any position but 1 shows the article; a later iframe that is no video keeps the one found. */
    @Test
    fun articleSideShowsAndItsVideoStays() {
        // With position 0 the article fields bind, and the title view shows "Le port".
        val binding = inflate<PostDetailFragmentBinding>(R.layout.post_detail_fragment)
        binding.position = 0
        binding.setArticle(PostDetail(url = "", title = "Le port", content = "<p>Trafic</p>", excerpt = "",
            date = "", author = Article.Author("Awa"), comment_status = "open"))
        binding.executePendingBindings()
        assertEquals("Le port", binding.title.text.toString())

        binding.initialiseVideos("<iframe src=\"https://www.youtube.com/embed/tlvNews0004?rel=0\"></iframe>" +
            "<iframe src=\"https://talvotia.example/carte\"></iframe>")
        assertEquals(true, binding.expanded)
        assertEquals("tlvNews0004", binding.shareUrl)
    }

    @Test
    fun isoDatesAreReadAsUtc() {
        // TimeZone.setDefault changes the zone for the whole JVM, so the old default is restored
        // in finally even if the assertion fails.
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Africa/Porto-Novo"))
            // Porto-Novo is one hour ahead of UTC. Read as UTC, "01:00:00Z" is 3,600,000 ms after
            // the epoch; read as local time, it would be midnight UTC, which is 0.
            assertEquals(3_600_000L, "1970-01-01T01:00:00Z".isoDateToMillis())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
