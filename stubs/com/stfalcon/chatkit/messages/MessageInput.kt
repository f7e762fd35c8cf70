// Stand-in for chatkit's message input (com.github.stfalcon:chatkit is not served here): a text
// box for the discussion layout; the app calls none of its members.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.RelativeLayout

class MessageInput(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    init {
        addView(EditText(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
