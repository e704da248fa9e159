/*
 * Rechecks every cart item against the product repository and reports progress as a LiveData
 * stream of SyncStatus values. syncProducts gathers product ids from the shared CartController
 * cart list, saves the cart time, shows the loader, and fetches verification responses for the
 * current store. It then clears four flags on each cart item and sets them again from its matching
 * response. The items are changed in place, so observers should read the cart after DATA_UPDATED
 * arrives.
 */
package com.weltedor.consumer.elastic

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.VerifyProductResponse
import com.weltedor.consumer.data.model.response.specialPrice
import com.weltedor.consumer.data.model.response.productPrice
import com.weltedor.consumer.data.repository.K2ProductsRepository
import com.weltedor.consumer.utils.specialPrice
import com.weltedor.consumer.utils.productPrice
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ElasticDataSynchronizer(
    private val k2ProductsRepository: K2ProductsRepository
) : KoinComponent {

    enum class SyncStatus {
        SHOW_LOADER,
        HIDE_LOADER,
        DATA_UPDATED,
        SOMETHING_WENT_WRONG
    }

    private val cartController by inject<CartController>()


    fun syncProducts(): LiveData<SyncStatus> = liveData {
        val productIds = mutableListOf<Int>()
        cartController.cartList?.forEach {
            it.product?.product_id?.let { it1 -> productIds.add(it1) }
        }

        try {
            AppPreferences.saveCartTime()

            emit(SyncStatus.SHOW_LOADER)
            delay(500)
            // If no store is set, the string "null" fails to parse, and the catch below emits
            // SOMETHING_WENT_WRONG.
            val storeId = NewAppData.getInstance().store?.id.toString().toInt()


            val list = k2ProductsRepository.verifyProductsByProductIds(productIds, storeId)

            // A null response stops the sync before any cart flags are reset, so they keep their
            // earlier values.
            if (list == null) {
                emit(SyncStatus.SOMETHING_WENT_WRONG)
                return@liveData
            }

            // Clearing the flags first stops results from an earlier sync from carrying over to
            // items that are fine now.
            cartController.cartList.forEach {

                it.OUT_OF_STOCK = false
            }
            cartController.cartList.forEach {

                it.PRICE_CHANGE = false
            }
            cartController.cartList.forEach {

                it.MAX_LIMIT = false
            }
            cartController.cartList.forEach {

                it.QUANTITY_NOT_AVAILABLE = false
            }


            var counter = 0
            cartController.cartList.forEach {
                counter++

                val item: VerifyProductResponse? =
                    list.firstOrNull { verifyProductResponse ->
                        verifyProductResponse.product_id == it.product?.product_id
                    }

                it.verifyProductResponse = item


                // A missing inventory counts as zero stock, and a missing maximum order quantity
                // allows up to 100.
                val latestQty = item?.inventory ?: 0

                val maxQty = item?.maximum_order_quantity ?: 100

                val currentQty = it.product?.cartQuantity ?: 0


                // Either case marks the item out of stock, which skips the quantity and price
                // checks below.
                if (item == null) {
                    it.OUT_OF_STOCK = true
                } else if (latestQty == 0) {
                    it.OUT_OF_STOCK = true
                }

                if (!it.OUT_OF_STOCK) {
                    // Shortage wins over the limit: with inventory 3, maximum 4 and 5 in cart,
                    // only QUANTITY_NOT_AVAILABLE is set. With inventory 10 and maximum 4,
                    // MAX_LIMIT is set.
                    if (latestQty < currentQty) {
                        it.QUANTITY_NOT_AVAILABLE = true
                    } else {
                        if (maxQty < currentQty) {
                            it.MAX_LIMIT = true
                        }
                    }
                }



                if (!it.OUT_OF_STOCK) {

                    if (it.product?.specialPrice() != null) {


                        // A response without a special price also differs from the cart's special
                        // price, so it is flagged as a change.
                        if (item?.specialPrice() != it.product?.specialPrice()) {
                            it.PRICE_CHANGE = true
                        }
                    } else if (it.product?.productPrice() != null) {

                        // A newly introduced special price also counts as a price change
                        if (item?.specialPrice() != null) {
                            it.PRICE_CHANGE = true
                        } else if (item?.productPrice() != it.product?.productPrice()) {
                            it.PRICE_CHANGE = true
                        }
                    }
                }



            }

            AppPreferences.saveCartTime()

            emit(SyncStatus.DATA_UPDATED)
        } catch (ex: Throwable) {
            // Any throwable, including a parse failure of the store id, ends the stream with this
            // status.
            emit(SyncStatus.SOMETHING_WENT_WRONG)
        }
    }

}
