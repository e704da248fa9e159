/*
 * Holds a payment request (amount, currency and reference, a token source and metadata, all with
 * preset values), which toParams flattens to one multipart part per field. A null field, or a null
 * source or metadata object, gives an entry mapped to null rather than no entry, and
 * withoutNullParts strips those before a @PartMap call.
 */
package com.weltedor.consumer.data.model.data

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentParam {
    var source: PaymentSource? = PaymentSource()
    var amount: Double? = 0.0
    var currency: String? = "PKR"
    var reference: String? = "ORD-5023-4E89"
    var metadata: PaymentMetadata? = PaymentMetadata()

    /**
     * Numbers go as their Kotlin text: amount 150.0 is sent as "150.0" and partner_id 123989 as
     * "123989".
     */
    fun toParams(): HashMap<String, RequestBody?> {
        val params: HashMap<String, RequestBody?> = HashMap()
        params["amount"] = amount?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["currency"] = currency?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["reference"] = reference?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["coupon_code"] = metadata?.coupon_code?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["partner_id"] = metadata?.partner_id?.toString()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["type"] = source?.type?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Bracket keys send the nested source and metadata values as flat form fields.
        params["source[token]"] = source?.token?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        params["metadata[udf1]"] = metadata?.udf1?.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return params
    }

    class PaymentSource {
        var type: String? = "token"
        var token: String? = ""
    }

    class PaymentMetadata {
        var udf1: String? = "TEST123"
        var coupon_code: String? = "NY2018"
        var partner_id: Int? = 123989
    }
}
