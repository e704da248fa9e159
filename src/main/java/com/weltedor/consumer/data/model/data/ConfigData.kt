/*
 * Holds the app's remote configuration as a kotlinx serializable object: feature flags, lookup
 * lists, update rules and localized strings, each with a default used when the serialized form
 * omits it. A single shared copy lives in the companion object, and callers read it through
 * instance or getInstance. setConfigData replaces that copy, so config loaded after startup is
 * only seen once it has been passed there. The nested classes describe the update rules, the
 * localized entries and the default address tags and order statuses.
 */
package com.weltedor.consumer.data.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigData(
    var address_tags: MutableList<AddressTag> = AddressTag.list,
    var payment_methods: MutableList<PaymentMethod> = mutableListOf(),
    var order_status: MutableList<OrderStatus> = OrderStatus.list,
    @SerialName("app_update") var appUpdate: AppUpdate? = AppUpdate(),
    var isK2PanelOn: Boolean = true,
    var isMixPanelOn: Boolean = true,
    var isMoengageOn: Boolean = true,
    var isPulseOn: Boolean = true,
    var isProductVerificationApiOn: Boolean = false,
    var lokalizeData: ArrayList<LokalizeData>? = arrayListOf(),
    var isHelpCenterOn: Boolean = true,
    var isWebHelpCenterOn: Boolean = true,
    var paymentVendor: String = "payfast",
    var isMultiStoreOn: Boolean = true,
    @SerialName("productPaginationLimit") var product_pagination_limit: Int = 200,
    var isTPLMapOn: Boolean = true
) {

    companion object {
        /**
         * Stays null until the first read or an explicit set, so a read before any set yields an
         * all-defaults config.
         */
        private var INSTANCE: ConfigData? = null

        /**
         * The JvmName lets Java callers read this as sharedInstance(), which does not clash with
         * getInstance().
         */
        val instance: ConfigData @JvmName("sharedInstance") get() = getInstance()

        fun getInstance(): ConfigData {
            if (INSTANCE == null) {
                INSTANCE = ConfigData()
            }
            return INSTANCE as ConfigData
        }

        fun setConfigData(configData: ConfigData) {
            // Replaces the shared copy outright, so references taken earlier still point to the
            // old object.
            INSTANCE = configData
        }
    }

    // Call forms of the flags, as some callers use them.
    @JvmName("multiStoreOn") fun isMultiStoreOn(): Boolean = isMultiStoreOn
    /**
     * These JvmNames keep each function from clashing on the JVM with the property getter of the
     * same name, such as isMoengageOn().
     */
    @JvmName("moengageOn") fun isMoengageOn(): Boolean = isMoengageOn
    @JvmName("tplMapOn") fun isTPLMapOn(): Boolean = isTPLMapOn

    fun getDataSourceName(): String {

        return "Elastic"
    }

    fun getString(key: String): String? {
        // Gives the first entry whose key matches. The result is null when lokalizeData is null,
        // when no key matches, or when the matched value is null. An entry with a null key never
        // matches a non-null key.
        return lokalizeData?.firstOrNull { data ->
            data.key.equals(key)
        }?.value
    }

    @Serializable
    data class Hard(
        var value: Boolean? = null,
        var version: String? = null
    )

    @Serializable
    data class Soft(
        var value: Boolean? = null,
        var version: String? = null
    )

    /**
     * An absent level is filled with an empty default, so a check such as
     * appUpdate?.android?.hard?.value ends in a null leaf rather than a missing parent.
     */
    @Serializable
    data class Android(
        var soft: Soft? = Soft(),
        var hard: Hard? = Hard()
    )


    @Serializable
    data class AppUpdate(
        var android: Android? = Android()
    )


    @Serializable
    data class LokalizeData(
        var key: String? = null,
        var value: String? = null
    )

    @Serializable
    data class AddressTag(
        var id: Int = -1,
        var tag_name: String = ""
    ) {
        companion object {
            val list: MutableList<AddressTag>
                get() {
                    val addressTagList = mutableListOf<AddressTag>()
                    addressTagList.add(AddressTag(1, "Home"))
                    addressTagList.add(AddressTag(2, "Office"))
                    return addressTagList
                }
        }
    }

    @Serializable
    data class PaymentMethod(
        var id: Int = -1,
        var payment_method: String = "",
        var slug: String = "",
        var is_active: Int = 0
    )

    @Serializable
    data class OrderStatus(
        var id: Int = -1, var title: String = "", var slug: String = "", var status: Int = 0, var value: Int = -1
    ) {
        companion object {
            val list: MutableList<OrderStatus>
                get() {
                    val addressTagList = mutableListOf<OrderStatus>()
                    addressTagList.add(OrderStatus(1, "Assigned", "assigned", 1, value = 0))
                    addressTagList.add(OrderStatus(2, "Started", "started", 1, value = 1))
                    addressTagList.add(OrderStatus(3, "Completed", "completed", 1, value = 2))
                    addressTagList.add(OrderStatus(4, "Failed", "failed", 1, value = 3))
                    addressTagList.add(OrderStatus(5, "Inprogress", "in-progress", 1, value = 4))
                    addressTagList.add(OrderStatus(6, "Unassigned", "un-assigned", 1, value = 6))
                    addressTagList.add(OrderStatus(7, "Accepted", "accepted", 1, value = 7))
                    addressTagList.add(OrderStatus(8, "Declined", "declined", 1, value = 8))
                    addressTagList.add(OrderStatus(9, "Cancel", "cancel", 1, value = 9))
                    addressTagList.add(OrderStatus(10, "Deleted", "deleted", 1, value = 10))
                    addressTagList.add(OrderStatus(11, "Pending", "pending", 1, value = 11))
                    addressTagList.add(OrderStatus(12, "Dispatched", "dispatched", 1, value = 12))
                    addressTagList.add(OrderStatus(13, "Cancelled By System", "cancelled-by-system", 1, value = 13))
                    addressTagList.add(OrderStatus(14, "Partially Delivered", "partially-delivered", 1, value = 14))
                    addressTagList.add(OrderStatus(15, "Invalid", "invalid", 1, value = 15))
                    return addressTagList
                }
        }
    }
}
