/*
 * Stand-in for Google's and Facebook's sign-in servers (sign-in is a service that is not rebuilt):
 * the account they sign in is the local one that the settings signInEmail, signInName and
 * signInPhoto name (assets/app.properties). Its token holds the account's claims, unsigned: no key, no real check.
 * googleSignIn answers the sign-in intent of GoogleSignInClient as Google does;
 * com.facebook.login.LocalFacebookLogin answers Facebook's login.
 */
package signin

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject
import java.util.Properties

object LocalAccount {
    private const val flags = Base64.URL_SAFE or Base64.NO_WRAP

    /** A token for the local account. */
    fun token(context: Context): String {
        val settings = Properties()
        context.assets.open("app.properties").use { settings.load(it) }
        val claims = JSONObject()
            .put("email", settings.getProperty("signInEmail"))
            .put("name", settings.getProperty("signInName"))
            .put("picture", settings.getProperty("signInPhoto"))
        return Base64.encodeToString(claims.toString().toByteArray(), flags)
    }

    /** The claims that a token holds, or null when it is no token of this stand-in. */
    fun claims(token: String?): JSONObject? = try {
        JSONObject(String(Base64.decode(token, flags)))
    } catch (e: Exception) {
        null
    }

    /** Google's answer to a sign-in intent: the local account, signed in, with an id token. */
    fun googleSignIn(context: Context): Intent {
        val token = token(context)
        val claims = claims(token)!!
        // zaa reads an account from its stored (JSON) form.
        val account = GoogleSignInAccount.zaa(
            JSONObject()
                .put("id", claims.getString("email"))
                .put("tokenId", token)
                .put("email", claims.getString("email"))
                .put("displayName", claims.getString("name"))
                .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
                .put("obfuscatedIdentifier", claims.getString("email"))
                .put("grantedScopes", JSONArray())
                .toString()
        )
        return Intent()
            .putExtra("googleSignInAccount", account)
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }
}
