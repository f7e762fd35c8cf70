// Stand-in for the AdMob SDK (the API the app uses is not served here): an ad request. Ads are a
// service that is not rebuilt; this stand-in never fills.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
