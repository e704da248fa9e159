/*
 * Models a store together with its per-store-type associations, and works out cart totals by
 * asking each StoreTypeAssociation about a CartController. The totals methods and the tooltip
 * method all start from getFilteredAssociatedStoreListDependOnCart, which keeps only associations
 * with cart entries, and then combine one amount from each association. Nothing is cached, so
 * every call filters again. Parcelable support is hand-written for the outer class and for the
 * nested DeliveryFee and StoreType. Each writeToParcel lays fields down in a fixed order, with a
 * 0/1 presence flag before each nullable Int and before the list, and each Creator reads them back
 * in exactly that order. Two extension functions at the end turn association fee tiers into
 * Store.DeliveryFee values.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import kotlinx.serialization.Serializable

/**
 * All fields are nullable vars. A null arrayListStoreTypeAssociated is treated like an empty list
 * by every cart method below.
 */
@Serializable
data class StoreAssociation(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,


    @SerializedName("StoreTypeAssociation")
    var arrayListStoreTypeAssociated: ArrayList<StoreTypeAssociation>? = null,
) : Parcelable {


    /**
     * Returns the first association whose store type slug matches the product's storeType,
     * ignoring case, and stops at once through the non-local return out of the inline map. A null
     * list or no match gives null. The nullable equals treats two nulls as equal, so an
     * association with a null storeType or slug matches a null product or a product with a null
     * storeType.
     */
    fun getStoreTypeAssociationByProduct(product: ProductResponse?): StoreTypeAssociation? {
        var matchedStoreAssociation: StoreTypeAssociation? = null
        arrayListStoreTypeAssociated?.map { storeTypeAssociation ->
            if (storeTypeAssociation.storeType?.slug?.lowercase()
                    .equals(product?.storeType?.lowercase(), true)
            ) {
                matchedStoreAssociation = storeTypeAssociation
                return matchedStoreAssociation
            }
        }
        return matchedStoreAssociation
    }


    /**
     * Builds a new list on every call and keeps, in their original order, only the associations
     * whose getAssociatedStoreCartList result is non-empty. A null source list gives an empty
     * list, never null, even though the return type is nullable.
     */
    fun getFilteredAssociatedStoreListDependOnCart(cartController: CartController): ArrayList<StoreTypeAssociation>? {
        var filteredAssociatedStore: ArrayList<StoreTypeAssociation>? = arrayListOf()
        arrayListStoreTypeAssociated?.map { storeTypeAssociation ->
            if (storeTypeAssociation.getAssociatedStoreCartList(cartController)
                    .isNotEmpty()
            ) filteredAssociatedStore?.add(storeTypeAssociation)
        }
        return filteredAssociatedStore
    }

    /**
     * Adds up the subtotal of each cart-filtered association. For example, subtotals 120 and 80
     * give 200, and no matching association gives 0.
     */
    fun getSumOfTotalOrdersAmount(cartController: CartController): Int {
        var sumOfTotal = 0
        getFilteredAssociatedStoreListDependOnCart(cartController)?.map { storeTypeAssociation ->
            sumOfTotal += storeTypeAssociation.getAssociatedStoreSubTotal(cartController)
        }
        return sumOfTotal
    }

    /**
     * Returns the subtotal of the first cart-filtered association whose slug equals storeTypeSlug
     * exactly. This test is case-sensitive, unlike getStoreTypeAssociationByProduct. When nothing
     * matches, the result is 0.
     */
    fun getSumOfTotalOrdersAmountSpecificStore(cartController: CartController, storeTypeSlug: String): Int {
        var sumOfTotal = 0
        getFilteredAssociatedStoreListDependOnCart(cartController)?.map { storeTypeAssociation ->
            if (storeTypeAssociation.storeType?.slug == storeTypeSlug) {
                return storeTypeAssociation.getAssociatedStoreSubTotal(cartController)
            }
        }
        return sumOfTotal
    }

    /**
     * Adds up getAssociatedStoreDeliveryFee across the cart-filtered associations. For example,
     * fees 30 and 45 give 75, and an empty filter gives 0.
     */
    fun getSumOfAllDeliveryFees(cartController: CartController): Int {
        var sumOfDeliveryFees = 0
        getFilteredAssociatedStoreListDependOnCart(cartController)?.map { storeTypeAssociation ->
            sumOfDeliveryFees += storeTypeAssociation.getAssociatedStoreDeliveryFee(cartController)
        }
        return sumOfDeliveryFees
    }

    /**
     * Builds one line per cart-filtered association: storeTypeText, the literal " Delivery Fees ",
     * then the fee, with each line ending in the platform line separator, so the text also ends
     * with one. For example, "Express" with a fee of 50 gives "Express Delivery Fees 50" plus a
     * separator. A null storeType or null text is written as the word null, and an empty filter
     * gives an empty string.
     */
    fun getSumOfAllDeliveryFeesToolTipMessage(cartController: CartController): String {
        var toolTipMessage = ""
        getFilteredAssociatedStoreListDependOnCart(cartController)?.map { storeTypeAssociation ->
            toolTipMessage += storeTypeAssociation.storeType?.storeTypeText + " Delivery Fees " + storeTypeAssociation.getAssociatedStoreDeliveryFee(
                cartController
            ) + System.getProperty("line.separator")
        }

        return toolTipMessage
    }

    /**
     * Adds up each cart-filtered association's getAssociatedStoreSumOfAllAdditionalFees value,
     * giving 0 when no association has cart entries.
     */
    fun getSumOfAllAdditionalFees(cartController: CartController): Int {
        var sumOfAdditionalFees = 0
        getFilteredAssociatedStoreListDependOnCart(cartController)?.map { storeTypeAssociation ->
            sumOfAdditionalFees += storeTypeAssociation.getAssociatedStoreSumOfAllAdditionalFees(
                cartController
            )
        }
        return sumOfAdditionalFees
    }


    /**
     * 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values carry no names, so this write order must match Creator.createFromParcel
     * exactly. The order is: id as a presence flag then its value, then name, then a presence
     * flag, the list size and each association written by its own writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A 0 flag stands for null, so the reader can tell a missing id apart from a real
            // value.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
            writeString(name)
            // Copied into a local val so the smart cast survives the null check; Kotlin will not
            // smart-cast a mutable var property.
            val associations = arrayListStoreTypeAssociated
            if (associations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(associations.size)
                for (association in associations) {
                    association.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * A fee tier whose bounds and amount are kept as strings. Its three fields are written and
     * read back in the same order, minValue, maxValue, amount, and writeString/readString carry
     * null values through without flags.
     */
    @Serializable
    data class DeliveryFee(
        @SerializedName("min_value") var minValue: String? = null,
        @SerializedName("max_value") var maxValue: String? = null,
        @SerializedName("amount") var amount: String? = null,

        ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(minValue)
                writeString(maxValue)
                writeString(amount)
            }
        }

        class Creator : Parcelable.Creator<DeliveryFee> {
            override fun createFromParcel(parcel: Parcel): DeliveryFee {
                return parcel.run {
                    DeliveryFee(
                        readString(),
                        readString(),
                        readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<DeliveryFee?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeliveryFee> = Creator()
        }

    }


    /**
     * Describes one store type. In the parcel, only its Int fields carry presence flags; the
     * strings rely on writeString to keep null.
     */
    @Serializable
    data class StoreType(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("slug") var slug: String? = null,
        @SerializedName("order_auto_offload") var orderAutoOffload: Int? = null,
        @SerializedName("manual_ship") var manualShip: Int? = null,
        @SerializedName("delivery") var delivery: String? = null,
        @SerializedName("delivery_type") var deliveryType: String? = null,
        @SerializedName("store_type_text") var storeTypeText: String? = null,
        @SerializedName("store_type_logo") var storeTypeLogo: String? = null,
        @SerializedName("delivery_icon") var delivery_icon: String? = null,
        @SerializedName("delivery_time") var deliveryTime: String? = null,
        @SerializedName("duration") var duration: String? = null,
        @SerializedName("created_at") var createdAt: String? = null,
        @SerializedName("updated_at") var updatedAt: String? = null,

        ) : Parcelable {

        /**
         * Picks the green circle when deliveryType is "Bike" in any letter case, and the orange
         * one for any other value, including null, because equals on a null receiver returns false
         * against a non-null string.
         */
        val roundDrawable: Int
            get() = if (deliveryType.equals("Bike", true)) {
                R.drawable.round_circle_delivery_green
            } else {
                R.drawable.round_circle_delivery_orange
            }

        /**
         * Uses the same Bike test as roundDrawable, so the drawable and the color always pair
         * green with green and orange with orange.
         */
        val storeTypeColor: Int
            get() = if (deliveryType.equals("Bike", true)) {
                R.color.maximum_green
            } else {
                R.color.dark_orange
            }


        override fun describeContents(): Int {
            return 0
        }

        /**
         * Thirteen fields go out in constructor order, and createFromParcel reads them by
         * position. A new field has to be added at the same position on both sides.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id!!)
                }
                writeString(slug)
                if (orderAutoOffload == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(orderAutoOffload!!)
                }
                if (manualShip == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(manualShip!!)
                }
                writeString(delivery)
                writeString(deliveryType)
                writeString(storeTypeText)
                writeString(storeTypeLogo)
                writeString(delivery_icon)
                writeString(deliveryTime)
                writeString(duration)
                writeString(createdAt)
                writeString(updatedAt)
            }
        }

        class Creator : Parcelable.Creator<StoreType> {
            override fun createFromParcel(parcel: Parcel): StoreType {
                return parcel.run {
                    // Each if (readInt() == 0) null else readInt() reads the flag first and reads
                    // the value only when the flag is not 0, matching the optional-Int layout
                    // written above.
                    StoreType(
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<StoreType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StoreType> = Creator()
        }

    }


    class Creator : Parcelable.Creator<StoreAssociation> {
        override fun createFromParcel(parcel: Parcel): StoreAssociation {
            return parcel.run {
                // Reads back in writeToParcel's order. When the list flag is not 0, the next Int
                // is the size, and each association is rebuilt in turn from the current parcel
                // position.
                StoreAssociation(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt().let { size ->
                        ArrayList<StoreTypeAssociation>(size).apply {
                            repeat(size) {
                                // Each StoreTypeAssociation reads its own fields, so its reader
                                // must consume exactly what its writeToParcel wrote; otherwise
                                // every later association is misread.
                                add(parcelableCreator<StoreTypeAssociation>().createFromParcel(parcel))
                            }
                        }
                    },
                )
            }
        }

        override fun newArray(size: Int): Array<StoreAssociation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The same static-field rule as for the nested creators applies to the outer class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoreAssociation> = Creator()
    }
}

/**
 * The association's fee tier as the store's own DeliveryFee, which has no id to supply here.
 */
fun StoreAssociation.DeliveryFee.toStoreDeliveryFee(): Store.DeliveryFee {
    // minValue goes to min_order, maxValue to max_order, and amount is passed through unchanged.
    return Store.DeliveryFee(
        null,
        min_order = this.minValue,
        max_order = this.maxValue,
        amount = this.amount,
    )
}

/**
 * Maps each tier, in order, into a new mutable list; an empty input gives an empty list.
 */
fun List<StoreAssociation.DeliveryFee>.toStoreDeliveryFeeList(): MutableList<Store.DeliveryFee> {
    return this.map { it.toStoreDeliveryFee() }.toMutableList()
}
