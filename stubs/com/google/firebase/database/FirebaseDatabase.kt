// Stand-in for the Firebase Realtime Database (not served; a Google service that is not rebuilt):
// the app only registers the root reference.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    private val root = DatabaseReference()

    fun getReference() = root

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}
