/*
 * Holds a wallet response, a credit amount, debit and credit messages and history entries, with
 * Gson mapping the snake_case JSON keys and Parcelize letting it pass between Android components.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Amounts are strings, so arithmetic needs parsing; wallet_history starts empty but may be set to
 * null.
 */
@Parcelize
@Serializable
data class Wallet(
    @SerializedName("credit_amount")
    var credit_amount: String? = null,
    @SerializedName("debit_message")
    var debit_message: String? = null,
    @SerializedName("credit_message")
    var credit_message: String? = null,
    @SerializedName("wallet_history")
    var wallet_history: List<WalletHistory>? = ArrayList()
) : Parcelable {

    /**
     * Every entry field is nullable.
     */
    @Parcelize
    @Serializable
    data class WalletHistory(
        @SerializedName("order_id")
        var order_id: Int? = null,
        @SerializedName("amount")
        var amount: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("comments")
        var comments: String? = null,
        @SerializedName("created_at")
        var created_at: String? = null
    ) : Parcelable
}
