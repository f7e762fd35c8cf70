// Stand-in for Firebase Firestore (not served; a Google service that is not rebuilt): the app only
// registers the instance.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {
    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}
