/*
 * Supplies one ViewPager page per attachment. Each page inflates image_slider_item, loads the
 * attachment's full-size image with Glide into image_item, and puts a banner ad into ad_container.
 * Pages are added to and removed from the pager directly, and each page's root view also serves as
 * its key.
 */
package com.talvotia.commonsmodules.pressdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.R
import com.talvotia.commonsmodules.api.response.Attachment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.koin.core.KoinComponent
import org.koin.core.get

class ImageSliderAdapter(private val mContext: Context, private var attachments: List<Attachment>) :
    PagerAdapter(), KoinComponent {

  /**
   * One AdRequest from Koin is shared by every page's ad.
   */
  private var adRequest: AdRequest = get()

  override fun isViewFromObject(view: View, _object: Any): Boolean {
    // instantiateItem returns the page's root view as its key, so a view matches only itself.
    return view == _object
  }

  override fun getCount(): Int {
    return attachments.size
  }

  override fun instantiateItem(collection: ViewGroup, position: Int): Any {

    val root =
        LayoutInflater.from(mContext)
            .inflate(R.layout.image_slider_item, collection, false) as ViewGroup
    root.apply {
          // Glide loads a 10% thumbnail first, shows the placeholder until then, and fits the
          // image inside the view with centerInside.
          findViewById<AppCompatImageView>(R.id.image_item).run {
            // the image view's own context is used for loading
            Glide.with(context)
                .load(attachments[position].images?.full?.url)
                .apply(RequestOptions().centerInside())
                .thumbnail(0.1f)
                .placeholder(R.drawable.placeholder)
                .into(this)
          }

          findViewById<FrameLayout>(R.id.ad_container).apply {
            val adView =
                AdView(mContext).apply {
                  // A new AdView is made for every instantiated page, and it loads its ad as soon
                  // as it is created.
                  adSize = AdSize.SMART_BANNER
                  adUnitId = AppConfig.instance.searchKey
                  loadAd(adRequest)
                }
            addView(adView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
          }
        }
        .also {
          // The page must be attached to the pager here, because destroyItem later removes the
          // same view.
          collection.addView(it)
        }
    return root
  }

  override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
    // Removing the root also detaches that page's AdView.
    collection.removeView(view as View)
  }
}
