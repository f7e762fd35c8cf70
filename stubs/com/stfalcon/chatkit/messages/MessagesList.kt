// Stand-in for chatkit's message list (com.github.stfalcon:chatkit is not served here): the
// discussion layout holds one; the app calls none of its members.
package com.stfalcon.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MessagesList(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
