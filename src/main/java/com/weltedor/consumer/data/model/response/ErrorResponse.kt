package com.weltedor.consumer.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * An error body of the backend: a message and, for validation errors, the messages per field
 * (e.g. {"email": ["taken"]}).
 */
data class ErrorResponse(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: Map<String, Any?>? = null
)
