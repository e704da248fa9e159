/*
 * Describes a failure as a message, an optional numeric code and an ErrorStatus category, and
 * turns the category into user-facing text through ResourceManager string lookups.
 */
package com.weltedor.consumer.data.model.data

import com.weltedor.consumer.R
import com.weltedor.consumer.utils.ResourceManager

/**
 * As a data class, its equality, hashCode and copy cover message, code and errorStatus together.
 */
data class ErrorModel(var message: String, var code: Int?, var errorStatus: ErrorStatus) {

    enum class ErrorStatus {
        NO_CONNECTION, BAD_RESPONSE, TIMEOUT, EMPTY_RESPONSE, NOT_DEFINED, UNAUTHORIZED, VALIDATION_ERROR, INTERNAL_SERVER_ERROR, STORE_NOT_AVAILABLE, STORE_IS_CLOSED, WALLET_INSUFFICENT, CARD_EXPIRED
    }

    /**
     * Builds an error with no numeric code by passing null for code to the primary constructor.
     */
    constructor(message: String, errorStatus: ErrorStatus) : this(message, null, errorStatus)

    /**
     * Picks the text from errorStatus alone. The stored message and code are not read here, so two
     * errors with the same status get the same string.
     */
    fun getErrorMessage(resourceManager: ResourceManager): String {
        return when (errorStatus) {
            ErrorStatus.NO_CONNECTION -> resourceManager.appString(R.string.error_msg_no_internet_connection)
            ErrorStatus.BAD_RESPONSE -> resourceManager.appString(R.string.error_msg_bad_response)
            ErrorStatus.TIMEOUT -> resourceManager.appString(R.string.error_msg_time_out)
            ErrorStatus.EMPTY_RESPONSE -> resourceManager.appString(R.string.error_msg_empty_response)
            ErrorStatus.NOT_DEFINED -> resourceManager.appString(R.string.error_msg_not_defined)
            ErrorStatus.UNAUTHORIZED -> resourceManager.appString(R.string.error_msg_unauthorized)
            ErrorStatus.VALIDATION_ERROR -> resourceManager.appString(R.string.error_msg_validation)
            ErrorStatus.INTERNAL_SERVER_ERROR -> resourceManager.appString(R.string.error_msg_internal_server_error)
            ErrorStatus.STORE_NOT_AVAILABLE -> resourceManager.appString(R.string.error_msg_store_not_available)
            ErrorStatus.STORE_IS_CLOSED -> resourceManager.appString(R.string.error_msg_store_closed)
            ErrorStatus.WALLET_INSUFFICENT -> resourceManager.appString(R.string.error_msg_insufficent_wallet)
            ErrorStatus.CARD_EXPIRED -> throw NotImplementedError()
        }
    }


}
