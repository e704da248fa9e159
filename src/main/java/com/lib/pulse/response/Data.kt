/*
 * Gson-mapped holder for the token read from the JSON access_token key.
 */
package com.lib.pulse.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("access_token") var accessToken: String? = null
)
