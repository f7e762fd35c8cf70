// Stand-in for firebase-messaging's FirebaseMessaging: topic subscriptions go to Google's servers
// through a Firebase project, and this host has neither (FirebaseApp is not set up). It takes the
// place of the served class of that name; the served FirebaseMessagingService and RemoteMessage
// stay. A subscription is kept on the device, in `topics`.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    val topics: MutableSet<String> = mutableSetOf()

    fun subscribeToTopic(topic: String): Task<Void> {
        require(topic.matches(Regex("[a-zA-Z0-9-_.~%]{1,900}"))) { "Invalid topic name: $topic" }
        topics.add(topic)
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
