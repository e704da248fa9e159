/*
 * Computes order amounts for one store type in the cart. It picks the cart items whose product
 * store type matches this association's store type slug, sums their prices into a subtotal, finds
 * the delivery fee band that holds that subtotal, and selects the additional costs whose minimum
 * the subtotal has not reached. Each method rebuilds the item list and subtotal from the
 * CartController it is given, so nothing is cached between calls.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.utils.productPrice
import com.weltedor.consumer.utils.specialPrice
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StoreTypeAssociation(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("store_id") var storeId: Int? = null,
    @SerializedName("store_type_id") var storeTypeId: Int? = null,
    @SerializedName("additional_cost") var additionalCost: ArrayList<Store.AdditionalCosts?>? = arrayListOf(),
    @SerializedName("delivery_fee") var deliveryFee: List<StoreAssociation.DeliveryFee>? = arrayListOf(),
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("store_type") var storeType: StoreAssociation.StoreType? = StoreAssociation.StoreType()
) :Parcelable {

    /**
     * Uses the special price when it is non-null, otherwise the product price, times cartQuantity,
     * e.g. special 150 × 2 plus price 100 × 1 gives 400. An exception keeps whatever total was
     * reached so far.
     */
    fun getAssociatedStoreSubTotal(cartController: CartController): Int {
        var total = 0.0 // Use Double to store the total amount
        try {
            val associateStoreList: List<CartModel> = getAssociatedStoreCartList(cartController)
            associateStoreList.forEach { storeItem ->
                val price: Int = if (storeItem.product?.specialPrice() != null) {
                    storeItem.product?.specialPrice()!!
                } else {
                    storeItem.product?.productPrice() ?: return@forEach
                }
                // An item with a null product, price or cartQuantity is skipped, so only that
                // item is left out of the total.
                total += price * (storeItem.product?.cartQuantity ?: return@forEach)
            }

        } catch (e: Exception) {
        }

        return total.toInt() // Convert the total to an integer before returning

    }
    fun getAssociatedStoreCartList(cartController: CartController): List<CartModel> {

        // The match ignores case, and a null product store type matches a null slug.
        return cartController.cartList.filter { cartItem ->
            cartItem.product?.storeType.equals(this.storeType?.slug, true)
        }.toMutableList()
    }

    fun getAssociatedStoreDeliveryFee(cartController: CartController): Int {


        try {
            val storeItemSubTotal = getAssociatedStoreSubTotal(cartController)



            deliveryFee?.let { deliveryFeeFound->
                val storeDeliveryFee = deliveryFeeFound.find { deliveryFreeItem->
                    (storeItemSubTotal >= (deliveryFreeItem?.minValue?.toDouble()?.toInt() ?: 0)) && (storeItemSubTotal <= (deliveryFreeItem?.maxValue?.toDouble()?.toInt() ?: 0))
                }
                return storeDeliveryFee?.amount?.toDouble()?.toInt() ?: 0
            }




        } catch (e: Exception) {
        }

        // Reached when deliveryFee is null or parsing a bound or amount throws.
        return 0
    }

    fun getAssociatedStoreFilterdAdditionalCost(cartController: CartController): List<Store.AdditionalCosts?> {

        val filterdAdditionalCostList: ArrayList<Store.AdditionalCosts?> = arrayListOf()


        val subTotal = getAssociatedStoreSubTotal(cartController)


        // An empty matched cart gives a subtotal of 0, so no additional cost applies.
        if (subTotal > 0) {
            additionalCost?.let { itemList ->
                itemList.forEach { item ->
                    if (subTotal < (item?.minValue ?: 0) && item != null) {
                        item.store_type = this.storeType?.slug
                        item.store_type_text = this.storeType?.storeTypeText
                        filterdAdditionalCostList.add(item)
                    }
                }
            }

        }

        return filterdAdditionalCostList


    }

    fun totalAssociatedOrderAmount(cartController: CartController): Int {
        // Each of the three calls rebuilds the matched list and subtotal from the cart.
        return getAssociatedStoreSubTotal(cartController) + getAssociatedStoreDeliveryFee(cartController) + getAssociatedStoreSumOfAllAdditionalFees(cartController)
    }

    fun getAssociatedStoreSumOfAllAdditionalFees(cartController: CartController): Int {


        val filterdAdditionalCostList = getAssociatedStoreFilterdAdditionalCost(cartController)

        var totalAdditionalFee = 0

        filterdAdditionalCostList?.let {
            it.forEach { item ->
                totalAdditionalFee += item?.additionalCost ?: 0
            }
        }

        return totalAdditionalFee


    }


    // for creating order we will call this
    fun getAssociatedStoreFilterdAdditionalCostOnlyForCreatingOrder(cartController: CartController): List<Store.AdditionalCosts?> {

        val filterdAdditionalCostList: MutableList<Store.AdditionalCosts?> = arrayListOf()


        val allfilterdAdditionalCostList = getAssociatedStoreFilterdAdditionalCost(cartController)

        allfilterdAdditionalCostList.forEach { item ->

            if (item == null || item.additionalCost != 0)
                filterdAdditionalCostList.add(item)

        }



        return filterdAdditionalCostList


    }
}
