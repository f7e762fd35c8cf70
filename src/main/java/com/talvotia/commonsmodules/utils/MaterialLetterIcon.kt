package com.talvotia.commonsmodules.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A round badge that shows the first letter of a name, as the comment rows use for their author.
 * The circle is the view's background in the layout.
 */
class MaterialLetterIcon(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun setLetter(value: String) {
        text = value.trim().take(1).uppercase()
    }
}
