/*
 * Radio entry with title, Logo and flux; every field has a default.
 */
package com.talvotia.commonsmodules.api.response

data class RadiosResponse(
    var title: String = "",
    var logo : Logo = Logo(),
    var flux : String = ""
)
