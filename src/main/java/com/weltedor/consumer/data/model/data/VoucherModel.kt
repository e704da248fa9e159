/*
 * Mutable voucher record whose discount is kept as text, with "0" by default.
 */
package com.weltedor.consumer.data.model.data

data class VoucherModel(
    var isConsumed: Boolean? = false, var code: String? = "",
    var discount: String? = "0" , var store_type: String? = ""
)
