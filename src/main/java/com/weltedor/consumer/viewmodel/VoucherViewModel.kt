/*
 * Runs the voucher network calls on viewModelScope and raises the shared loader flag before each
 * call, clearing it when the call finishes or fails. applyVoucher turns the cart into a list of
 * product entries, filtered to one store type when multi-store mode is on. It serialises that list
 * to JSON with Gson and sends it with the voucher code and an amount. getVouchers fetches the
 * voucher list, tags it with the store id and fetch time, publishes it and caches it in
 * preferences. verifyVoucher passes its result to a caller-supplied callback instead of LiveData,
 * and every failure goes to handleErrors.
 */
package com.weltedor.consumer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.CreateOrderParam
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.data.VoucherParam
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.VerifyVoucherResponse
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.data.repository.VoucherRepository
import com.weltedor.consumer.utils.categoryID
import com.weltedor.consumer.utils.getParentCategoryNameByProduct
import com.weltedor.consumer.utils.getSubCategoryNameOfProduct
import com.weltedor.consumer.utils.parentID
import com.weltedor.consumer.utils.productName
import com.weltedor.consumer.utils.productPrice
import com.weltedor.consumer.utils.specialPrice
import kotlinx.coroutines.launch

class VoucherViewModel(
    private val app: CustomerApplication,
    private val voucherRepository: VoucherRepository,
    private val cartController: CartController
) : BaseViewModel(app) {
    /**
     * Filled only by getVouchers, whose data also carries the client-side storeID and timeStamp
     * set before publishing.
     */
    val allVoucherResponse = MutableLiveData<BaseResponse<VoucherResponse>>()
    val applyVoucherResponse = MutableLiveData<BaseResponse<HashMap<String, String>>>()
    /**
     * Receives an empty string only when applyVoucher throws, so observers can tell a failed call
     * from a server response in applyVoucherResponse.
     */
    val applyVoucherResponseIfNotAvailable =  MutableLiveData<String>()
    /**
     * storeType is used only in multi-store mode; otherwise every cart item is sent and each
     * entry's storetype is blank.
     */
    fun applyVoucher(storeType: String, code: String) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                // The subtotal covers the whole cart; in multi-store mode it is later replaced by
                // the sum for the chosen store type.
                val total = cartController.subtotal()
                val productList = ArrayList<CreateOrderParam.ProductParam>()

                val cartList = ArrayList<CartModel>()
                // In multi-store mode only items whose product storeType equals the argument are
                // kept, so items from other stores are left out of the voucher check.
                if (ConfigData.getInstance().isMultiStoreOn()) {
                    val allCart = cartController.cartList
                    for (cart in allCart) {
                        if (cart.product?.storeType == storeType) cartList.add(cart)
                    }
                } else {
                    cartList.addAll(cartController.cartList)
                }
                for (model in cartList) {
                    val param = CreateOrderParam.ProductParam()
                    if (ConfigData.getInstance().isMultiStoreOn()) {
                        param.storetype = model.product?.storeType ?: ""
                    } else {
                        param.storetype = ""
                    }
                    // A cart item with a null product still adds an entry, with null ids, names
                    // and prices and blank sku and image.
                    param.product_id = model.product?.product_id?.toLong()
                    param.category_id = model.product?.categoryID()
                    param.parent_id = model.product?.parentID()
                    param.category_name = model.product?.getSubCategoryNameOfProduct()
                    param.parent_name = model.product?.getParentCategoryNameByProduct()
                    param.quantity = model.product?.cartQuantity
                    param.unit_price = model.product?.productPrice()
                    param.product_name = model.product?.productName()
                    param.sku = model.product?.sku ?: ""
                    param.product_image = model.product?.default_image ?: ""
                    // With a special price, the line total uses it: special price 80 and quantity
                    // 3 give total_price 240 and unit_discount 80, while unit_price keeps the
                    // regular price.
                    if (model.product?.specialPrice() != null) {
                        param.unit_discount = model.product?.specialPrice()
                        param.total_price =
                            model.product?.specialPrice()!! * model.product?.cartQuantity!!
                    } else {
                        // Without a special price the total is regular price times quantity, or
                        // null when there is no regular price.
                        param.total_price = if (model.product?.productPrice() != null) {
                            model.product?.productPrice()!! * model.product?.cartQuantity!!
                        } else {
                            null
                        }
                    }
                    productList.add(param)
                }
                val gson = Gson()
                // The product list travels as a JSON string in request.cart, not as a nested
                // object.
                val jsonString = gson.toJson(productList)

                val request = VoucherParam()
                request.code = code
                request.amount = total.toString()
                request.confirmed = false
                request.cart = jsonString
                if (ConfigData.getInstance().isMultiStoreOn()) {
                    // Overwrites the whole-cart subtotal set above with the total for this store
                    // type only.
                    request.amount =
                        NewAppData.getInstance().store?.storeAssociation?.getSumOfTotalOrdersAmountSpecificStore(
                            cartController, storeType
                        ).toString()
                    // Takes the first associated store whose slug matches storeType; with no match
                    // every ShippingCost field stays null.
                    val selectedStore = NewAppData.getInstance().store
                        ?.storeAssociation?.arrayListStoreTypeAssociated?.firstOrNull { storeType == it.storeType?.slug }

                    val post = VoucherParam.ShippingCost()
                    post.storeType = selectedStore?.storeType?.slug
                    post.deliveryFee =
                        selectedStore?.getAssociatedStoreDeliveryFee(cartController)
                    post.additionalCost =
                        selectedStore?.getAssociatedStoreSumOfAllAdditionalFees(cartController)
                    post.additional_cost_details =
                        selectedStore
                            ?.getAssociatedStoreFilterdAdditionalCostOnlyForCreatingOrder(
                                cartController
                            )
                    // Club cost and club message are cleared on each additional cost entry before
                    // the request is built.
                    post.additional_cost_details?.forEach { cost ->
                        cost?.clubCost = 0
                        cost?.clubMessage = ""
                    }
                    // If shipping_cost is null the safe call skips the add, so no shipping entry
                    // is sent.
                    request.shipping_cost?.add(post)
                }
                val response = voucherRepository.applyVoucher(request)
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                applyVoucherResponse.value = response
                _loaderVisisble.value = false

            } catch (t: Throwable) {
                handleErrors(t)
                applyVoucherResponseIfNotAvailable.value = ""
                _loaderVisisble.value = false
            }
        }
    }

    fun getVouchers(storeId: Int?, storeTypes: String = "") {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val response =
                    if (ConfigData.getInstance().isMultiStoreOn()) voucherRepository.getVouchersV2(
                        storeId.toString(),
                        storeTypes
                    ) else voucherRepository.getVouchers(storeId.toString())
                // The response is tagged with the requested store id and the current time before
                // being published and cached.
                response.data?.storeID = storeId.toString()
                response.data?.timeStamp = System.currentTimeMillis()
                allVoucherResponse.value = response
                // Cached per storeId so the list can be reloaded from preferences later.
                AppPreferences.saveVoucherResponse(response.data, storeId)
                _loaderVisisble.value = false

            } catch (t: Throwable) {
                handleErrors(t)
                _loaderVisisble.value = false
            }
        }
    }


    fun verifyVoucher(
        voucher: String,
        onResponseReturn: (response: BaseResponse<VerifyVoucherResponse>) -> Unit
    ) {
        _loaderVisisble.value = true
        viewModelScope.launch {
            try {
                val response = voucherRepository.verifyVoucher(voucher)
                // The callback runs on the main thread, and an exception it throws is caught below
                // like a network failure, which also hides the loader.
                onResponseReturn(response)
                _loaderVisisble.value = false

            } catch (t: Throwable) {
                handleErrors(t)
                _loaderVisisble.value = false
            }
        }
    }

}
