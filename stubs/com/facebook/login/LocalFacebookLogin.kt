/*
 * Stand-in for Facebook's login servers (sign-in is a service that is not rebuilt): answers the
 * login intent that LoginManager starts (FacebookActivity) as Facebook does, with an access token
 * for the local account (signin.LocalAccount) that grants the permissions asked. It lives in
 * com.facebook.login to build the SDK's own login result.
 */
package com.facebook.login

import android.content.Context
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import signin.LocalAccount

object LocalFacebookLogin {
    fun answer(context: Context, login: Intent): Intent {
        val request = login.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<LoginClient.Request>("request")!!
        val token = LocalAccount.token(context)
        val accessToken = AccessToken(
            token, request.applicationId, LocalAccount.claims(token)!!.getString("email"),
            request.permissions, null, null, AccessTokenSource.WEB_VIEW, null, null, null
        )
        return Intent().putExtra(
            "com.facebook.LoginFragment:Result",
            LoginClient.Result.createTokenResult(request, accessToken)
        )
    }
}
