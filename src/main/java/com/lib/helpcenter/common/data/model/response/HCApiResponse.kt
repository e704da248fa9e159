package com.lib.helpcenter.common.data.model.response

import kotlinx.serialization.Serializable

@Serializable
open class HCApiResponse <T> {
    var code: Int = 0
    var statusCode: Int = 0
    var error: Boolean = false
    var message: String = ""
    var data: T? = null

    /**
     * Builds a new response with a different payload type, copying code, statusCode, error and message; the
     * receiver is left unchanged.
     */
    fun <R> make(data: R?): HCApiResponse<R> {
        val response = HCApiResponse<R>()
        response.code = this.code
        response.statusCode = this.statusCode
        response.error = this.error
        response.message = this.message
        response.data = data
        return response
    }
}
