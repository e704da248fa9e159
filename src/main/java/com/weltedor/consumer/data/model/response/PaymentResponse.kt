/*
 * Gson reads a payment reply into a tree of mutable classes: the top level holds a numeric code
 * and message, and Data holds the transaction fields plus nested Source (card details) and
 * Customer objects. Every scalar is nullable, so a key missing from the JSON stays null instead of
 * defaulting to zero or false. The nested objects start as empty instances, so callers can read
 * through them without null checks when a key is absent.
 */
package com.weltedor.consumer.data.model.response

import com.google.gson.annotations.SerializedName

class PaymentResponse {
    /**
     * The reply-level code, separate from Data.responseCode, which is a string.
     */
    @SerializedName("code")
    var code: Int?=null
    @SerializedName("message")
    var message: String?=null

    /**
     * Gson builds these classes through their no-arg constructors, so when the reply has no data
     * key this empty Data is what remains.
     */
    @SerializedName("data")
    var data = Data()


    class Data {
        @SerializedName("id")
        var id: String?=null
        @SerializedName("action_id")
        var actionId: String?=null
        // Gson rejects a fractional JSON number here because the field is an Int.
        @SerializedName("amount")
        var amount: Int?=null
        @SerializedName("currency")
        var currency: String?=null
        @SerializedName("eci")
        var eci: String?=null
        // Null means the key was absent, which is not the same as an explicit false.
        @SerializedName("approved")
        var approved: Boolean?=null
        @SerializedName("status")
        var status: String?=null
        @SerializedName("auth_code")
        var authCode: String?=null
        @SerializedName("response_code")
        var responseCode: String?=null
        @SerializedName("response_summary")
        var responseSummary: String?=null
        @SerializedName("processed_on")
        var processedOn: String?=null
        @SerializedName("reference")
        var reference: String?=null
        @SerializedName("scheme_id")
        var schemeId: String?=null

        @SerializedName("source")
        var source = Source()

        @SerializedName("customer")
        var customer = Customer()

        // bin and last4 are strings, so any leading zeros in the digits are kept.
        class Source {
            @SerializedName("id")
            var id: String?=null
            @SerializedName("type")
            var type: String?=null
            @SerializedName("bin")
            var bin: String?=null
            @SerializedName("expiry_month")
            var expiryMonth: Int?=null
            @SerializedName("expiry_year")
            var expiryYear: Int?=null
            @SerializedName("scheme")
            var scheme: String?=null
            @SerializedName("last4")
            var last4: String?=null
            @SerializedName("fingerprint")
            var fingerprint: String?=null
            @SerializedName("card_type")
            var cardType: String?=null
            @SerializedName("card_category")
            var cardCategory: String?=null

            @SerializedName("avs_check")
            var avsCheck: String?=null
            @SerializedName("cvv_check")
            var cvvCheck: String?=null
            @SerializedName("issuer_country")
            var issuerCountry: String?=null
            @SerializedName("product_type")
            var productType: String?=null
            @SerializedName("product_id")
            var productId: String?=null
            @SerializedName("issuer")
            var issuer: String?=null
        }

        // Only the customer id is read; any other customer keys are ignored.
        class Customer {
            @SerializedName("id")
            var id: String?=null
        }
    }
}
