/*
 * Holds the account data returned at login, with JSON key names given for Gson and the class also
 * marked for kotlinx serialization and Android parcelling. All fields are mutable and defaulted,
 * so an instance can be built with any subset of keys. Two helpers work on the
 * additionalAttributes list to read and set the "is_18" attribute, matching its identifier
 * case-insensitively.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.util.Locale

@Parcelize
@Serializable
data class LoginResponse(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("otp") var otp: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("seemless_checkout_enabled") var seemless_checkout_enabled: Int = 0,
    @SerializedName("gateway_id") var gateway_id: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("credit_amount") var credit_amount: String? = null,
    @SerializedName("default_address_details") var defaultAddress: AddressResponse? = null,
    @SerializedName("payment_tokens") var payment_tokens: List<CardResponse>? = ArrayList(),
    @SerializedName("device_id") var device_id: String? = null,
    @SerializedName("last_purchase_swimelane_product_ids") var lastPurchaseSwimelaneProductIds: ArrayList<Int> = ArrayList(),
    @SerializedName("is_new_user") var isNewUser: Boolean? = false,
    @SerializedName("additional_attributes") var additionalAttributes: ArrayList<AdditionalAttributes> = ArrayList()
) : Parcelable {

    /**
     * A null phone gives the text "null", since toString is called on the nullable value; "+123"
     * becomes "123".
     */
    val phoneNumberWithoutPlus: String
        get() = phone.toString().replace("+", "")


    // True when the "is_18" attribute has the value "true"
    fun isUser18Plus(): Boolean? {
        // Only the first matching attribute is checked. A missing attribute or a null value gives
        // false, and so does "True", because the value comparison is case-sensitive; the result is
        // never null.
        additionalAttributes.find { it.csvIdentifier?.lowercase(Locale.getDefault()) == "is_18" }.let { attribute ->
            return attribute?.value.equals("true")
        }
    }

    fun setUser18PlusTrue() {
        // Changes only the first matching attribute; if none exists, nothing is added and the call
        // does nothing.
        additionalAttributes.find { it.csvIdentifier?.lowercase(Locale.getDefault()) == "is_18" }.let { attribute ->
            attribute?.value = "true"
            return
        }
    }

    /**
     * Each value is kept as text whatever its data type, so callers compare strings.
     */
    @Parcelize
    @Serializable
    data class AdditionalAttributes(
        @SerializedName("attribute_id") var attributeId: Int? = null,
        @SerializedName("label") var label: String? = null,
        @SerializedName("csv_identifier") var csvIdentifier: String? = null,
        @SerializedName("is_blocked") var isBlocked: Int? = null,
        @SerializedName("created_at") var createdAt: String? = null,
        @SerializedName("updated_at") var updatedAt: String? = null,
        @SerializedName("attribute_data_type_id") var attributeDataTypeId: Int? = null,
        @SerializedName("attribute_data_type_name") var attributeDataTypeName: String? = null,
        @SerializedName("entity_label") var entityLabel: String? = null,
        @SerializedName("label_title") var labelTitle: String? = null,
        @SerializedName("value") var value: String? = null
    )  : Parcelable
}
