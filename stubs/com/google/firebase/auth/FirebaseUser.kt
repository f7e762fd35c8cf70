// Stand-in for Firebase Authentication (not served): the signed-in user.
package com.google.firebase.auth

import android.net.Uri

class FirebaseUser(val email: String?, val displayName: String?, val photoUrl: Uri?)
