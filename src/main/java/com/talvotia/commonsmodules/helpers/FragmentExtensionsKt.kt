package com.talvotia.commonsmodules.helpers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    tag: String = "",
    addToBackStack: Boolean = false
) {
    // The given fragment replaces whatever occupies the container frameId.
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(frameId, fragment, tag)
    transaction.l()
}
