package com.talvotia.commonsmodules.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be locked, so that only setCurrentItem turns the page.
 */
class CustomViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var locked = false

    fun setSwipeLocked(swipeLocked: Boolean) {
        locked = swipeLocked
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !locked && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = !locked && super.onTouchEvent(ev)
}
