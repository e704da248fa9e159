/*
 * Gson-mapped token response with a status code, a message and a nested data object.
 */
package com.lib.pulse.response

import com.google.gson.annotations.SerializedName

class AccessTokenResponse (

	@SerializedName("data") var data: Data? = Data(),
	@SerializedName("statusCode") var statusCode: Int? = null,
	@SerializedName("message") var message: String? = null
)
