// Stand-in for Firebase Authentication (not served): a provider's token to sign in with, and the
// result of signing in.
package com.google.firebase.auth

class AuthCredential(val provider: String, val token: String?)

class AuthResult(val user: FirebaseUser)
