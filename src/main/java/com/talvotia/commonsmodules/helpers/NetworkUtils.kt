package com.talvotia.commonsmodules.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.fragment.app.Fragment

/**
 * False both when no network is active and when one is active but not connected.
 */
fun Context.isOnline(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    return activeNetwork?.isConnected == true
}

fun Fragment.isOnline(): Boolean {
    // A detached fragment has no activity, and is taken as offline.
    val cm = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    return activeNetwork?.isConnected == true
}

fun Fragment.replaceFragment(
    fragment: Fragment,
    containerViewId: Int,
    aTag: String = ""
) {
    // Uses the child manager, so containerViewId must be inside this fragment's view.
    childFragmentManager.beginTransaction().apply {
        replace(containerViewId, fragment, aTag)
    }.commit()
}
