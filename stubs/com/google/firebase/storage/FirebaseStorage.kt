// Stand-in for Firebase Storage (not served; a Google service that is not rebuilt): the app only
// registers the instance.
package com.google.firebase.storage

class FirebaseStorage private constructor() {
    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}
