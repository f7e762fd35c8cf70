// Stand-in for app-update's AppUpdateManagerFactory: updates come from the Play Store, a service
// this host has not. It takes the place of the served class of that name and hands on to the
// library's own FakeAppUpdateManager, which answers as the store does for an app with no update;
// the rest of the served library stays.
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

object AppUpdateManagerFactory {
    /** Only a test sets it: a FakeAppUpdateManager of its own that offers an update. */
    @JvmStatic
    var offering: AppUpdateManager? = null

    @JvmStatic
    fun create(context: Context): AppUpdateManager = offering ?: FakeAppUpdateManager(context)
}
