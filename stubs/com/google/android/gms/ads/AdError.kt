// Stand-in for the AdMob SDK: why an ad did not load or show.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
