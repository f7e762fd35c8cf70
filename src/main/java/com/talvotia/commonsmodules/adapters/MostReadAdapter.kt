/*
 * Feeds a ViewPager with one page per article. instantiateItem inflates a most-read layout, fills
 * in the title and image, adds it to the container and returns it as the page key; destroyItem
 * removes that view again. updateItems refills the list in place, so getCount follows its size.
 */
package com.talvotia.commonsmodules.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.DrawableIds
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.ViewIds
import com.talvotia.commonsmodules.helpers.htmlToSpanned
import com.talvotia.commonsmodules.helpers.setGuardedOnClickListener
import com.talvotia.commonsmodules.models.Article
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Its Constructor
 * @param items to populate the view cells
 * @param itemClick to announce any item tap event
 */
class MostReadAdapter(
        private val items: MutableList<Article>,
        private val itemClick: (Article) -> Unit
): PagerAdapter(), KoinComponent  {

    /**
     * Injected Parameters
     */
    private val requestOptions: RequestOptions by inject()

    /**
     * Replaces the items shown
     * by the adapter.
     *
     * @param mostRead
     */
    fun updateItems(mostRead: List<Article>) {
        // Refills the caller's list in place; mostRead must not be items itself, since clear()
        // would empty it before addAll.
        items.clear()
        items.addAll(mostRead)
        // Makes the pager read getCount again after the list changes.
        notifyDataSetChanged()
    }

    /**
     * The object here is the root view returned by instantiateItem, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == (obj as ConstraintLayout)

    override fun getCount(): Int {

        return items.size
    }

    /**
     * Removes the same view that instantiateItem added, keeping the container in step with the
     * pages.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context)
                .inflate(LayoutIds.most_read_item, container, false)

        val image = itemView.findViewById<View>(ViewIds.imageView) as ImageView
        val layout = itemView.findViewById<View>(ViewIds.item_buzz) as ConstraintLayout
        val itemTitle = itemView.findViewById<View>(ViewIds.text_buzz) as TextView

        // With an empty list the page is still added, but it is blank and has no click handler.
        if (items.isNotEmpty()) {

            val data: Article = items[position]

            itemTitle.text = items[position].title.htmlToSpanned()

            // Images load only when this preference is on; an unset preference counts as on.
            if(AppConfig.sharedPreferences.getBoolean(AppConfig.loadImageKey, true)) {
                // An article without attachments shows the placeholder drawable.
                if (data.attachments.isEmpty()) {
                    Glide.with(image.context)
                            .load(DrawableIds.placeholder)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(image)
                } else {
                    // Uses the first attachment's full-size image; a missing step in that chain
                    // gives a null url.
                    Glide.with(image.context)
                            .load(data.attachments.first().images?.full?.url)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(image)
                }
            } else {
                // With images off, the placeholder is loaded and is also set as the loading
                // placeholder.
                Glide.with(image.context)
                        .load(DrawableIds.placeholder)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .placeholder(DrawableIds.placeholder)
                        .into(image)
            }

            // A tap reports the article captured for this position.
            layout.setGuardedOnClickListener {
                itemClick(data)
            }

        }

        // PagerAdapter expects instantiateItem to attach the page to the container itself.
        container.addView(itemView)

        return itemView
    }

}
