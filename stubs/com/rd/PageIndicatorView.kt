// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview is not served here): a row of
// dots, one per page of the pager it is given, the current page's dot filled.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager? = null

    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = pager?.adapter?.count ?: return
        val radius = height / 4f
        val startX = (width - (count * 3 - 1) * radius) / 2 + radius
        for (page in 0 until count) {
            paint.color = if (page == pager?.currentItem) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(startX + page * 3 * radius, height / 2f, radius, paint)
        }
    }
}
