// Stand-in for firebase-iid's FirebaseInstanceId: instance ids and tokens come from Google's
// servers through a Firebase project, and this host has neither (FirebaseApp is not set up). It
// takes the place of the served class of that name and hands out an id and a token made on the
// device, once per process.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private val result = object : InstanceIdResult {
        private val id = UUID.randomUUID().toString()
        override fun getId() = id
        override fun getToken() = "local-$id"
    }

    val instanceId: Task<InstanceIdResult> get() = Tasks.forResult(result)

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance() = instance
    }
}
