/*
 * Logs Firebase Analytics events: two custom events that each carry one boolean flag named after
 * the event, and the standard select-content event, which carries an item id, an item name and a
 * content type.
 */
package com.talvotia.commonsmodules.helpers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

fun logAppIndexing(firebaseAnalytics: FirebaseAnalytics) {
    val bundle = Bundle().apply { putBoolean("app_indexing", true) }
    firebaseAnalytics.logEvent("app_indexing", bundle)
}

/**
 * Each argument is stored unchanged under the matching standard Firebase parameter key.
 */
fun logSelectContent(firebaseAnalytics: FirebaseAnalytics, id: String, name: String, type: String) {
    val bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, id)
        putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        putString(FirebaseAnalytics.Param.CONTENT_TYPE, type)
    }
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
}

fun logClickOnComment(firebaseAnalytics: FirebaseAnalytics) {
    val bundle = Bundle().apply { putBoolean("clic_on_comment", true) }
    firebaseAnalytics.logEvent("clic_on_comment", bundle)
}
