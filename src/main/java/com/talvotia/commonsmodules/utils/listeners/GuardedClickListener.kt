package com.talvotia.commonsmodules.utils.listeners

import android.os.SystemClock
import android.view.View

/**
 * A click listener guarded against repeated taps: a click within a second of the last handled one
 * is dropped, so a double tap does not open a screen twice.
 */
interface GuardedClickListener : View.OnClickListener {

    /**
     * Handles a click that passed the guard. True starts a new guard second.
     */
    fun onGuardedClick(): Boolean

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 1000) return
        if (onGuardedClick()) lastClickTime = now
    }

    companion object {
        private var lastClickTime = -1000L
    }
}
