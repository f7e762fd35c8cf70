/*
 * Shows a press-review article as a swipeable slider of its attachment images, under a toolbar
 * with an up button and a share action. The layout is inflated in onCreateView. onViewCreated then
 * makes the layout's toolbar the action bar and links the pager, its ImageSliderAdapter and the
 * page indicator.
 */
package com.talvotia.commonsmodules.pressdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.helpers.shareText
import com.talvotia.commonsmodules.models.Article
import com.rd.PageIndicatorView

/**
 * The article comes in through the constructor and is used for the share text and the slider
 * pages.
 */
class PressReviewSliderFragment(private var post: Article) : Fragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call the menu would never be inflated, and onOptionsItemSelected would not be
    // called for the share item.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_discussion_details, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_images_slider, container, false)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The up arrow behaves like the Back button.
      android.R.id.home -> {
        activity?.onBackPressed()
        return true
      }
      R.id.action_share -> {
        // The shared text is the localized press-review label followed by the article URL. This
        // branch then falls through to the superclass result.
        shareText("${getString(R.string.revue_de_presse)} ${post.url}", activity!!)
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    activity?.let {
      val activity = it as AppCompatActivity
      // The toolbar has to be the support action bar before supportActionBar can be configured
      // below.
      activity.setSupportActionBar(view.findViewById(R.id.toolbar))
      activity.supportActionBar?.let { actionBar ->
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        actionBar.title = getString(R.string.revue_de_presse)
      }
    }

    view.findViewById<ViewPager>(R.id.viewpager).apply {
      // The adapter gets one page per attachment. An empty list yields an empty pager.
      adapter = ImageSliderAdapter(activity!!, post.attachments)
    }
    // The indicator is linked after the adapter is set, so it reads the pager's page count.
    view.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        .setViewPager(view.findViewById(R.id.viewpager))
  }

  companion object PressReviewSliderCompanion {
    val tag: String = PressReviewSliderFragment::class.java.name
  }
}
