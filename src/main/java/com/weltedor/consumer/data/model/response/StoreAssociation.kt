package com.weltedor.consumer.data.model.response

import kotlinx.serialization.Serializable

/**
 * Without defaults, storeId, status, lat and lng must be present, or kotlinx.serialization fails
 * to decode the object.
 */
@Serializable
data class StoreAssociation(
    val storeId: Int,
    val status: Boolean,
    val closeOperationHours: String? = null,
    val openOperationHours: String? = null,
    val open_24_hours: Int = 0,
    val floor: String? = null,
    val wing: String? = null,
    val lat: String,
    val lng: String,
    val deliveryFee: List<DeliveryFee>? = null,
    val pointPickupStandardLocations: List<String>? = null,
    val isHomeDeliveryEnabled: Int? = null,
    val isPointPickupEnable: Int? = null,
) {
    @Serializable
    data class DeliveryFee(
        val amount: String,
        val minValue: Int,
        val maxValue: Int
    )
}

/**
 * The first Store.DeliveryFee argument is passed as null because this source has nothing to supply
 * for it.
 */
fun StoreAssociation.DeliveryFee.toStoreDeliveryFee(): Store.DeliveryFee {
    return Store.DeliveryFee(
        null,
        minValue = this.minValue,
        maxValue = this.maxValue,
        amount = this.amount,
    )
}

/**
 * An empty list gives an empty mutable list; each fee keeps its position.
 */
fun List<StoreAssociation.DeliveryFee>.toStoreDeliveryFeeList(): MutableList<Store.DeliveryFee> {
    return this.map { it.toStoreDeliveryFee() }.toMutableList()
}
