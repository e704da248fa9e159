/*
 * Holds one product search hit decoded from JSON by kotlinx.serialization, plus a cart quantity
 * and view type that are not set by the JSON and default to 0. The Parcelable code lets the object
 * move between Android components. writeToParcel and the private Parcel constructor must handle
 * the same fields in the same order. CREATOR sends the platform's unparcel calls to that
 * constructor. Small helpers turn the price and cart quantity into text and visibility for the UI.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys contain spaces and asterisks, so each property is mapped by SerialName; taxId and
 * objectID have none and use their property names as keys.
 */
@Serializable
data class ProductSearchResult(
    @SerialName(value = "Product Name*") val productName: String?,
    @SerialName(value = "Product Price*") val productPrice: Int?,
    @SerialName(value = "Category Id*") val categoryId: Long?,
    @SerialName(value = "Product Description") val productDescription: String,
    @SerialName(value = "Product Long Description") val productLongDescription: String,
    @SerialName(value = "Product Image Url") val productImageUrl: String?,
    @SerialName(value = "Cost Price") val costPrice: Double,
    @SerialName(value = "Side Order") val sideOrder: Int,
    @SerialName(value = "Product Id") val productId: Long,
    @SerialName(value = "Enable") val enable: Int,
    @SerialName(value = "Delete") val delete: Int,
    val taxId: String,
    @SerialName("Is Veg*") val isVeg: Int,
    @SerialName("Available Quantity") val availableQuantity: Int,
    @SerialName("Inventory*") val inventory: Int,
    @SerialName("Product Name English") val productNameEnglish: String,
    @SerialName("Product Description English") val productDescriptionEnglish: String,
    @SerialName("Long Description English") val longDescriptionEnglish: String,
    val objectID: String,
    var cartQuantity: Int? =0,
    var viewType:Int?=0,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchResult> =
            object : Parcelable.Creator<ProductSearchResult> {
                override fun createFromParcel(source: Parcel): ProductSearchResult {
                    return ProductSearchResult(source)
                }

                override fun newArray(size: Int): Array<ProductSearchResult?> {
                    // The platform fills this array of nulls itself; entries stay null until it
                    // does.
                    return arrayOfNulls(size)
                }
            }
    }

    val priceStr
        get() = "Rs$productPrice"
        fun cartQuantity() = cartQuantity.toString()

        fun quantityVisibility() =
            if (cartQuantity == 0) View.GONE else View.VISIBLE
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        // Nullable numbers are written as a flag, 0 for null and 1 for present, followed by the
        // value only when present. The reader checks the flag before reading the value.
        dest.writeInt(if (productPrice  == null) 0 else 1)
        if(productPrice !=null) dest.writeInt( productPrice)
        dest.writeInt(if (categoryId== null) 0 else 1)
        if(categoryId !=null) dest.writeLong(categoryId)
        // writeString takes null, but the constructor applies !! to this and the other non-null
        // String fields, so they must stay non-null.
        dest.writeString(productDescription)
        dest.writeString(productLongDescription)
        dest.writeString(productImageUrl)
        dest.writeDouble(costPrice)
        dest.writeInt(sideOrder)
        dest.writeLong(productId)
        dest.writeInt(enable)
        dest.writeInt(delete)
        dest.writeString(taxId)
        dest.writeInt(isVeg)
        dest.writeInt(availableQuantity)
        dest.writeInt(inventory)
        dest.writeString(productNameEnglish)
        dest.writeString(productDescriptionEnglish)
        dest.writeString(longDescriptionEnglish)
        dest.writeString(objectID)
        dest.writeInt(if (cartQuantity == null) 0 else 1)
        if(cartQuantity !=null) dest.writeInt(cartQuantity!!)
        dest.writeInt(if (viewType == null) 0 else 1)
        if(viewType !=null) dest.writeInt(viewType!!)
    }

    /**
     * Reads must match writeToParcel exactly in order and type. One extra, missing or reordered
     * read shifts every later field.
     */
    private constructor(`in`: Parcel) : this(
        productName = `in`.readString(),
        productPrice = if (`in`.readInt() == 0) null else `in`.readInt(),
        categoryId= if (`in`.readInt() == 0) null else `in`.readLong(),
        productDescription = `in`.readString()!!,
        productLongDescription = `in`.readString()!!,
        productImageUrl = `in`.readString(),
        costPrice= `in`.readDouble(),
        sideOrder = `in`.readInt(),
        productId = `in`.readLong(),
        enable = `in`.readInt(),
        delete = `in`.readInt(),
        taxId = `in`.readString()!!,
        isVeg = `in`.readInt(),
        availableQuantity = `in`.readInt(),
        inventory = `in`.readInt(),
        productNameEnglish = `in`.readString()!!,
        productDescriptionEnglish = `in`.readString()!!,
        longDescriptionEnglish = `in`.readString()!!,
        objectID = `in`.readString()!!,
        cartQuantity =  if (`in`.readInt() == 0) null else `in`.readInt() ,
        viewType=  if (`in`.readInt() == 0) null else `in`.readInt()
    )
}
