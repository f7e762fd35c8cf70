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
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}

/**
 * From a fragment: the given fragment takes the place of the current one in the manager that holds
 * it, at the container frameId.
 */
fun replaceFragment(current: Fragment, fragment: Fragment, frameId: Int, tag: String = "") {
    current.parentFragmentManager.beginTransaction().replace(frameId, fragment, tag).commit()
}
