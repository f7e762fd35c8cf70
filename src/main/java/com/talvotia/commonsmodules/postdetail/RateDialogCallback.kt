package com.talvotia.commonsmodules.postdetail

import io.github.kobakei.ratethisapp.RateThisApp
import log.extras.android.Logger

/**
 * The answer to the rate prompt that the article screen shows.
 */
class RateDialogCallback : RateThisApp.Callback {
    override fun onYesClicked() = Logger.debug("rate: yes")

    override fun onNoClicked() = Logger.debug("rate: no")

    override fun onCancelClicked() = Logger.debug("rate: later")
}
