// Stand-in for Firebase Firestore (not served): the client settings the app registers.
package com.google.firebase.firestore

class FirebaseFirestoreSettings private constructor() {
    class Builder {
        fun build() = FirebaseFirestoreSettings()
    }
}
