// Stand-in for the AdMob SDK: why an ad did not load.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
