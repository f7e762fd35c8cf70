// Stand-in for Firebase Authentication (not served): a credential from a Google sign-in.
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) =
        AuthCredential("google.com", idToken ?: accessToken)
}
