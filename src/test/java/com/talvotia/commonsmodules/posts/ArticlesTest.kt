/*
 * Starts the host and the app before each test and reaches Home and the lists through
 * MainFragment. Each test waits with await until an adapter is filled, taps a row, and checks the
 * PostDetailFragment or PressReviewSliderFragment that opens. rows forces a measure and layout so
 * that every expected row has a ViewHolder. assertArticle waits for the detail view and checks its
 * title, author and WebView body. shared gathers every place an intent can carry shared text, so a
 * single contains check works for each share target.
 */
package com.talvotia.commonsmodules.posts

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.FacebookSdk
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.YouTubePlayerActivity
import com.talvotia.commonsmodules.assertCovers
import com.talvotia.commonsmodules.find
import com.talvotia.commonsmodules.await
import com.talvotia.commonsmodules.startApp
import com.talvotia.commonsmodules.startHost
import com.talvotia.commonsmodules.stopHost
import com.talvotia.commonsmodules.tap
import com.talvotia.commonsmodules.features.home.HomeFragment
import com.talvotia.commonsmodules.fragments.SettingFragment
import com.talvotia.commonsmodules.mainpager.MainFragment
import com.talvotia.commonsmodules.postdetail.PostDetailFragment
import com.talvotia.commonsmodules.posts.list.PostListFragment
import com.talvotia.commonsmodules.pressdetail.PressReviewSliderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Home, the article lists, an article and the press review, through the app as it starts. */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        startHost()
        activity = startApp()
    }

    @After
    fun tearDown() = stopHost()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeShowsMostReadAndArticlesAndOpensThem() {
        val home = main()!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val mostRead = home.binding.pagerMostRead
        // The most-read pager's adapter must hold nine pages before the section is checked as
        // shown.
        await { mostRead.adapter?.count == 9 }
        assertTrue(home.binding.relayMostread.isShown)
        // Pages may be created after the count is set, so the test waits for at least one child
        // view.
        await { mostRead.childCount > 0 }
        // Among the pages created, exactly one may start with this title.
        val first = (0 until mostRead.childCount).map { mostRead.getChildAt(it) }
            .single { hasText(it, "Basket féminin : l'équipe nationale en stage") }
        tap(first.findViewById(R.id.item_buzz))
        assertArticle("Basket féminin : l'équipe nationale en stage", "Serge Houénou", "Quinze joueuses sont convoquées")
        // Going back returns to Home for the list checks.
        activity.onBackPressed()

        // Home's only child fragment is its PostListFragment, expected to hold 12 rows with a
        // press review first.
        val rows = rows(home.childFragmentManager.fragments.single() as PostListFragment, 12)
        assertTrue(hasText(rows[0], "Revue de presse du vendredi 14 mars 2025"))
        tap(rows[1].findViewById(R.id.list_item))
        val article = assertArticle("Les Écureuils qualifiés pour la phase finale", "Serge Houénou", "battu leur adversaire")
        assertCovers(activity, article)
        // its video opens the player with the video's id
        tap(article.findViewById(R.id.rel_img))
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(YouTubePlayerActivity::class.java.name, player.component?.className)
        assertEquals("tlvSport001", player.getStringExtra(YouTubePlayerActivity.getVideoIdKey()))
        activity.onBackPressed()

        tap(home.binding.actionSettings)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(SettingFragment.tag))
    }

    @Test
    fun eachShareButtonSharesTheArticleLink() {
        // what the SDK's own manifest entries and a device would give the app
        FacebookSdk.setApplicationId("local-app")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        // INTERNET is granted so the share buttons can reach the Facebook SDK's checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        val home = main()!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        tap(rows(home.childFragmentManager.fragments.single() as PostListFragment, 12)[1].findViewById(R.id.list_item))
        // An empty body matches any body, so only the title and author are checked here.
        val article = assertArticle("Les Écureuils qualifiés pour la phase finale", "Serge Houénou", "")
        // The expected link is baseUrl followed by the article's year, month and slug.
        val link = AppConfig.baseUrl + "2025/03/les-ecureuils-qualifies-pour-la-phase-finale/"
        // Each button is paired with one value the started intent must carry as its package,
        // component class, action or data URL before the query. WhatsApp and Instagram are matched
        // by package, Facebook by its activity, Twitter by its web intent URL and the generic
        // button by the chooser action.
        val targets = listOf(R.id.whatapp to "com.whatsapp", R.id.facebook to "com.facebook.FacebookActivity",
            R.id.twitter to "https://twitter.com/intent/tweet", R.id.instagram to "com.instagram.android",
            R.id.sharePost to Intent.ACTION_CHOOSER)
        for ((button, target) in targets) {
            tap(article.findViewById(button))
            val share = shadowOf(activity).nextStartedActivity
            assertTrue(target, listOf(share.`package`, share.component?.className, share.action,
                share.dataString?.substringBefore('?')).contains(target))
            assertTrue(target, shared(share).contains(link))
        }
        // the toolbar's share item: the system share of the link
        assertNotNull(article.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_share))
        shadowOf(activity).clickMenuItem(R.id.action_share)
        assertTrue(shared(shadowOf(activity).nextStartedActivity).contains(link))
    }

    @Test
    fun pressReviewListsItsCategoryAndOpensTheSlider() {
        val pressReview = main()!!.childFragmentManager.fragments.filterIsInstance<PostListFragment>().single()
        // The main pager's own list is bound to the titrologie category; its three rows must all
        // start with "Revue de presse du".
        assertEquals("titrologie", pressReview.category.slug)
        val rows = rows(pressReview, 3)
        assertTrue(rows.all { hasText(it, "Revue de presse du") })
        tap(rows[0].findViewById(R.id.list_item))
        await { activity.supportFragmentManager.findFragmentByTag(PressReviewSliderFragment.tag)?.view != null }
        val slider = activity.supportFragmentManager.findFragmentByTag(PressReviewSliderFragment.tag)!!.requireView()
        // The slider holds one page for each of the three press reviews in the list.
        assertEquals(3, slider.findViewById<ViewPager>(R.id.viewpager).adapter?.count)
        // its share item shares the press review's link
        shadowOf(activity).clickMenuItem(R.id.action_share)
        // Only the start of the link is checked: baseUrl followed by "20", the start of a year.
        assertTrue(shared(shadowOf(activity).nextStartedActivity).contains(AppConfig.baseUrl + "20"))
    }

    private fun main() = activity.supportFragmentManager.findFragmentByTag(MainFragment.TAG)

    /** The list's rows once it holds the count, laid out at once. */
    private fun rows(list: PostListFragment, count: Int): List<View> {
        // Measures the RecyclerView exactly 480 by 5000 px and lays it out, so that once the count
        // is reached each position has a holder. The !! fails if a row still has none.
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        await { recycler.adapter?.itemCount == count }
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 5000)
        return (0 until count).map { recycler.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The article screen now shown, with its title, author and body. */
    private fun assertArticle(title: String, author: String, body: String): View {
        await { activity.supportFragmentManager.findFragmentByTag(PostDetailFragment.TAG)?.view != null }
        val view = activity.supportFragmentManager.findFragmentByTag(PostDetailFragment.TAG)!!.requireView()
        assertTrue(hasText(view, title) && hasText(view, author))
        // Takes the first WebView in the screen; the body must appear in the HTML last loaded into
        // it.
        val web = find(view) { it is WebView } as WebView
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(body))
        return view
    }

    /**
     * Joins EXTRA_TEXT, a chooser's inner EXTRA_TEXT, the URL-decoded data string (where the tweet
     * intent carries its text) and the link in Facebook's share params bundle. A missing source is
     * dropped, so contains(link) works for every target.
     */
    private fun shared(intent: Intent) = listOfNotNull(intent.getStringExtra(Intent.EXTRA_TEXT),
        intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT),
        intent.dataString?.let { Uri.decode(it) },
        intent.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")?.getBundle("params")?.getString("link")
    ).joinToString("\n")

    /**
     * Prefix match on the first TextView found, so a title cut after its start still matches.
     */
    private fun hasText(view: View, text: String) = find(view) { it is TextView && it.text.startsWith(text) } != null
}
