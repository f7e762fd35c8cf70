// Stand-in for Firebase Authentication (not served; sign-in is a service that is not rebuilt): signs
// in with a credential whose token Google's or Facebook's sign-in stand-in issued for the local
// account (signin.LocalAccount), reading the account from the token with no key and no real check.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import signin.LocalAccount

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = LocalAccount.claims(credential.token)
            ?: return Tasks.forException(IllegalArgumentException("The ${credential.provider} token is not valid"))
        val user = FirebaseUser(claims.optString("email"), claims.optString("name"), Uri.parse(claims.optString("picture")))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
