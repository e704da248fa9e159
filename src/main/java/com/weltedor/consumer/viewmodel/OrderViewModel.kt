/*
 * Builds order requests from the cart, the saved location and the user, sends them through
 * OrderRepository, and publishes each result in a LiveData field that screens observe. Every
 * network method follows the same pattern: it turns on the base loader flag, launches on
 * viewModelScope, stores the response on success or passes the throwable to handleErrors, and
 * turns the flag off on both paths. createOrder sends one flat order for the current store.
 * createOrderV2 splits the cart into one sub-order per associated store type. Both read the
 * NewAppData, AppPreferences and CartController state at call time, so the cart, payment type and
 * selected store must be set before either is called.
 */
package com.weltedor.consumer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.CreateOrderParam
import com.weltedor.consumer.data.model.data.CreateOrderParamV2
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.data.VoucherParam
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.InvoiceBaseResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.remote.api.ApiErrorHandle
import com.weltedor.consumer.data.repository.OrderRepository
import com.weltedor.consumer.screens.utils.getGson
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.SavyourAffiliate
import com.weltedor.consumer.utils.categoryID
import com.weltedor.consumer.utils.getParentCategoryNameByProduct
import com.weltedor.consumer.utils.getSubCategoryNameOfProduct
import com.weltedor.consumer.utils.parentID
import com.weltedor.consumer.utils.productName
import com.weltedor.consumer.utils.productPrice
import com.weltedor.consumer.utils.specialPrice
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Extends BaseViewModel, which supplies get_loaderVisisble and handleErrors. It implements
 * KoinComponent so fields can be injected with by inject() as well as through the constructor.
 */
class OrderViewModel(
    private val app: CustomerApplication,
    private val orderRepository: OrderRepository,
    private val cartController: CartController
) : BaseViewModel(app),
    KoinComponent {


    /**
     * Shared by createOrder and createOrderV2, so an observer cannot tell which of the two
     * produced a given response.
     */
    val createOrderResponse = MutableLiveData<BaseResponse<OrderHistoryResponse>>()

    val orderHistoryResponse = MutableLiveData<BaseResponse<List<OrderHistoryResponse>>>()
    /**
     * Only orderById writes this field; screens read it through the read-only orderByIdResponse
     * below.
     */
    private val _orderByIdResponse = MutableLiveData<BaseResponse<OrderHistoryResponse>>()
    val orderByIdResponse: LiveData<BaseResponse<OrderHistoryResponse>> =
        _orderByIdResponse
    val invoiceResponse = MutableLiveData<InvoiceBaseResponse>()

    val paymentMethodResponse = MutableLiveData<BaseResponse<List<ConfigData.PaymentMethod>>>()

    /**
     * Resolved lazily by Koin the first time createOrder reads it, not when the view model is
     * built.
     */
    private val moEngager: Monengager by inject()


    /**
     * A second loading flag used only by orderById, separate from the base class loader that every
     * method toggles.
     */
    private val _loader: MutableLiveData<Boolean> = MutableLiveData(false)
    val loader: LiveData<Boolean> = _loader

    /**
     * Copies the cart and context into one CreateOrderParam and posts it. The UI sees the outcome
     * only through createOrderResponse, or through the base error handling if any step throws.
     */
    fun createOrder() {
        get_loaderVisisble().value = true
        viewModelScope.launch {
            try {

                val param = CreateOrderParam()
                // Affiliate fields are filled only when the affiliate check reports it applied;
                // otherwise they keep the defaults of CreateOrderParam.
                if (SavyourAffiliate.isSaveYourApplied()) {
                    param.affiliated_id = "YOUR_SAVYOUR_AFFILIATE_ID"
                    param.affiliated_name = "Savyour"
                }
                param.data_source = "Elastic"
                param.store_id = (NewAppData.instance.store?.id)
                param.wallet = (cartController.isWalletEnabled)
                param.payment_method_id = (cartController.getPaymentType())

                // The amount is the cart total without wallet credit, and wallet use is sent
                // separately through the wallet flag and wallet_available_amount.
                param.amount = (cartController.totalWithoutWallet())
                // haveCurrentLocation is called three times, so id, latitude and longitude come
                // from separate reads. If no location is saved, all three are null.
                param.address_id = (AppPreferences.haveCurrentLocation()?.id)
                param.latitude = (AppPreferences.haveCurrentLocation()?.latitude)
                param.longitude = (AppPreferences.haveCurrentLocation()?.longitude)

                param.wallet_available_amount = (AppPreferences.user?.credit_amount)
                param.version = "2.2.1 (624) "

                // Card details are attached only for payment type 2; other payment types send no
                // cvv, token or vendor.
                if (param.payment_method_id == 2) {
                    val paymentMode = cartController.paymentMode
                    param.cvv = (paymentMode?.cvv)
                    param.source_token = (paymentMode?.token)
                    // Blanks the CVV stored on the cart's payment mode after it has been copied
                    // into the request, so a later order reads an empty CVV from there.
                    cartController.paymentMode?.cvv = ("")
                    param.payment_vendor =
                        (paymentMode?.payment_vendor ?: "")
                }


                val voucher = cartController.voucher
                if (voucher != null) {
                    param.voucher_code = (voucher.code)
                    // The discount is parsed as a double and truncated, so 150.75 becomes 150. A
                    // missing discount is sent as 0.
                    param.voucher_discount = (voucher.discount?.toDouble()?.toInt()
                        ?: 0)
                }


                // Adds one ProductParam per cart entry. Every field is read through nullable
                // product access, so an entry without a product yields a line with null ids and
                // prices and empty sku and image.
                for (cartModel in cartController.cartList) {

                    val product = CreateOrderParam.ProductParam()
                    product.product_id = (cartModel.product?.product_id?.toLong())
                    product.category_id = (cartModel.product?.let { categoryID(it) })

                    product.category_name = (cartModel.product?.getSubCategoryNameOfProduct())
                    product.parent_id = (cartModel.product?.let { parentID(it) })
                    product.parent_name = (cartModel.product?.getParentCategoryNameByProduct())

                    product.quantity = (cartModel.product?.cartQuantity)
                    product.unit_price = (cartModel.product?.let { productPrice(it) })
                    product.product_name = (cartModel.product?.let { productName(it) })
                    product.sku = (cartModel.product?.sku ?: "")
                    product.product_image = (cartModel.product?.default_image ?: "")



                    // With a special price, that price is sent as unit_discount and also used for
                    // the line total, while unit_price stays the regular price. For example, a
                    // regular price of 100, a special price of 80 and a quantity of 3 give
                    // unit_price 100, unit_discount 80 and total_price 240. The quantity is
                    // converted through its string form, so a null quantity throws here and the
                    // whole order ends in the catch block.
                    if (cartModel.product?.let { specialPrice(it) } != null) {
                        product.unit_discount = (cartModel.product?.let { specialPrice(it) })
                        product.total_price = (cartModel.product?.let { specialPrice(it) }
                            ?.times((cartModel.product?.cartQuantity).toString().toInt()))
                    } else {
                        product.total_price = (cartModel.product?.let { productPrice(it) }
                            ?.times((cartModel.product?.cartQuantity).toString().toInt()))
                    }

                    param.products?.add(product)

                }

                // Delivery fee and additional costs are computed for the whole cart, because this
                // request carries a single order.
                param.delivery_fee = (cartController.deliveryFees())

                param.additionalCosts =
                    (NewAppData.instance.store?.getFilterdAdditionalCostOnlyForCreatingOrder(cartController))


                // Looks up the current store's entry in findStore; its delivery duration is used
                // only for non-superstore orders.
                val selectedStore = NewAppData.instance.findStore?.getD10StoreByStoreId(
                    NewAppData.instance.store?.id
                )
                // Superstore orders send the scheduled date and minutes chosen in the cart. Other
                // store types use the store's delivery duration, or an empty string when none is
                // known.
                if (NewAppData.instance.selectedStoreType == AppPreferences.StoreType.superstore) {
                    param.superstore?.deliveryDate =
                        cartController.scheduleDate?.date.toString()
                    param.estimated_delivery_time =
                        if (cartController.scheduleDate?.minutes.toString() != null) {
                            cartController.scheduleDate?.minutes.toString()
                        } else {
                            ""
                        }
                } else {
                    param.estimated_delivery_time = if (selectedStore?.delivery?.duration != null) {
                        selectedStore.delivery?.duration
                    } else {
                        ""
                    }
                }
                // The checkout-started event fires before the request is sent, so it is recorded
                // even when the order later fails.
                moEngager.triggerEventCheckOutStartedPlaced(param)

                // Device details are attached last. The local address comes from getLocalIpAddress
                // and can be null.
                val deviceNetworkInfo = CreateOrderParam.DeviceNetworkInfo()
                deviceNetworkInfo.local_ip_address = (getLocalIpAddress())
                deviceNetworkInfo.deviceName = (AppPreferences.deviceName)
                deviceNetworkInfo.android_version = (AppPreferences.androidVersion)
                param.deviceNetworkInfo  = (deviceNetworkInfo)

                getGson().toJson(param)


                // A suspend call on viewModelScope; the LiveData is set only if this returns, and
                // a thrown error goes to handleErrors instead.
                val response = orderRepository.createOrder(param)
                createOrderResponse.value = (response)
                get_loaderVisisble().value = false

            } catch (t: Throwable) {
                handleErrors(t)
                get_loaderVisisble().value = false
            }
        }
    }

    /**
     * Same header fields as createOrder but without a top-level amount. Products, fees and
     * vouchers are grouped into one OrderParam per associated store type, and their amounts are
     * summed into orders_total_amount.
     */
    fun createOrderV2() {
        get_loaderVisisble().value = true
        viewModelScope.launch {
            try {
                val param = CreateOrderParamV2()
                if (SavyourAffiliate.isSaveYourApplied()) {
                    param.affiliated_id = "YOUR_SAVYOUR_AFFILIATE_ID"
                    param.affiliated_name = "Savyour"
                }
                param.data_source = "Elastic"
                param.store_id = (NewAppData.instance.store?.id)
                param.wallet = (cartController.isWalletEnabled)
                param.payment_method_id = (cartController.getPaymentType())
                param.address_id = (AppPreferences.haveCurrentLocation()?.id)
                param.latitude = (AppPreferences.haveCurrentLocation()?.latitude)
                param.longitude = (AppPreferences.haveCurrentLocation()?.longitude)
                param.wallet_available_amount = (AppPreferences.user?.credit_amount)
                param.version = "2.2.1 (624) "

                if (param.payment_method_id == 2) {
                    val paymentMode = cartController.paymentMode
                    param.cvv = (paymentMode?.cvv)
                    param.source_token = (paymentMode?.token)
                    cartController.paymentMode?.cvv = ("")
                    param.payment_vendor =
                        (paymentMode?.payment_vendor ?: "")
                }

                if (cartController.voucher != null) {

                }

                // One order per associated store type that has items in the cart
                NewAppData.instance.store?.storeAssociation?.arrayListStoreTypeAssociated?.let { arrayList ->
                    for (storeTypeAssociation in arrayList) {
                        // Selects the cart entries that belong to this store type; a type with no
                        // matching entries is skipped, so no empty sub-order is sent.
                        val associatedStoreCartList =
                            storeTypeAssociation.getAssociatedStoreCartList(cartController)
                        if (associatedStoreCartList.size == 0) {
                            continue
                        }

                        // Each product line follows the same pricing rule as createOrder, plus the
                        // product's storeType, or an empty string when it is missing.
                        val orderParam = CreateOrderParamV2.OrderParam()
                        for (cartModel in associatedStoreCartList) {

                            val product =
                                CreateOrderParamV2.ProductParam()
                            product.product_id = (cartModel.product?.product_id?.toLong())
                            product.storetype = (cartModel.product?.storeType ?: "")
                            product.category_id = (cartModel.product?.let { categoryID(it) })

                            product.category_name = (cartModel.product?.getSubCategoryNameOfProduct())
                            product.parent_id = (cartModel.product?.let { parentID(it) })
                            product.parent_name = (cartModel.product?.getParentCategoryNameByProduct())

                            product.quantity = (cartModel.product?.cartQuantity)
                            product.unit_price = (cartModel.product?.let { productPrice(it) })
                            product.product_name = (cartModel.product?.let { productName(it) })
                            product.sku = (cartModel.product?.sku ?: "")
                            product.product_image = (cartModel.product?.default_image ?: "")

                            if (cartModel.product?.let { specialPrice(it) } != null) {
                                product.unit_discount = (cartModel.product?.let { specialPrice(it) })
                                product.total_price = (cartModel.product?.let { specialPrice(it) }
                                    ?.times((cartModel.product?.cartQuantity).toString().toInt()))
                            } else {
                                product.total_price = (cartModel.product?.let { productPrice(it) }
                                    ?.times((cartModel.product?.cartQuantity).toString().toInt()))
                            }

                            orderParam.products?.add(product)
                        }
                        // The slug identifies the sub-order and is also compared with the
                        // voucher's store type below.
                        orderParam.storeType = (storeTypeAssociation.storeType?.slug ?: "")
                        // Store types whose delivery type is exactly "Truck" send deliveryTime;
                        // all others send duration. Either falls back to an empty string.
                        if (storeTypeAssociation.storeType?.deliveryType == "Truck") {
                            orderParam.estimatedDeliveryTime =
                                (storeTypeAssociation.storeType?.deliveryTime ?: "")
                        } else {
                            orderParam.estimatedDeliveryTime =
                                (storeTypeAssociation.storeType?.duration ?: "")
                        }



                        // Amount, delivery fee and additional costs are computed per store type
                        // from the cart, so each sub-order carries only its own share.
                        orderParam.amount =
                            (storeTypeAssociation.totalAssociatedOrderAmount(cartController))



                        orderParam.deliveryFee =
                            (storeTypeAssociation.getAssociatedStoreDeliveryFee(cartController))

                        orderParam.additionalCosts =
                            (storeTypeAssociation.getAssociatedStoreFilterdAdditionalCostOnlyForCreatingOrder(
                                cartController
                            ))


                        orderParam.additionalInfo = ("additional info")

                        // A voucher is attached only to the sub-order whose slug equals the
                        // voucher's store_type. A voucher with a null store_type is attached to
                        // none of them.
                        cartController.voucher?.let { voucher ->
                            // Check for voucher store type
                            val voucherStoreType = voucher.store_type
                            if (voucherStoreType != null && voucherStoreType == storeTypeAssociation.storeType?.slug) {
                                orderParam.voucher_code = (voucher.code)
                                orderParam.voucher_discount =
                                    (voucher.discount?.toDouble()?.toInt() ?: 0)

                                // Create shipping cost object
                                val shippingCost = VoucherParam.ShippingCost()
                                shippingCost.storeType = (storeTypeAssociation.storeType?.slug)
                                shippingCost.deliveryFee =
                                    (storeTypeAssociation.getAssociatedStoreDeliveryFee(
                                        cartController
                                    ))
                                shippingCost.additionalCost =
                                    (storeTypeAssociation.getAssociatedStoreSumOfAllAdditionalFees(
                                        cartController
                                    ))
                                shippingCost.additional_cost_details =
                                    (storeTypeAssociation.getAssociatedStoreFilterdAdditionalCostOnlyForCreatingOrder(
                                        cartController
                                    ))
                                // The copied additional cost entries have their club cost zeroed
                                // and club message cleared before they go into the voucher's
                                // shipping cost.
                                shippingCost.additional_cost_details?.forEach {
                                    it?.clubCost = 0
                                    it?.clubMessage = ""
                                }

                                orderParam.shipping_cost?.add(shippingCost)
                            }
                        }

                        // Sub-orders without a matching voucher are sent with discount 0 and an
                        // empty code instead of nulls.
                        if (orderParam.voucher_discount == null) {
                            orderParam.voucher_discount = 0
                        }
                        if (orderParam.voucher_code == null) {
                            orderParam.voucher_code = ""
                        }

                        param.orders?.add(orderParam)

                        // Uses safe-call plus, so the total accumulates only if the param starts
                        // with a non-null total. Starting from 0, sub-order totals of 500 and 300
                        // give 800.
                        param.orders_total_amount =
                            param.orders_total_amount?.plus(storeTypeAssociation.totalAssociatedOrderAmount(
                                cartController
                            ))


                    }
                }

                val deviceNetworkInfo = CreateOrderParamV2.DeviceNetworkInfo()
                deviceNetworkInfo.local_ip_address = getLocalIpAddress()
                deviceNetworkInfo.deviceName = AppPreferences.deviceName
                deviceNetworkInfo.android_version = AppPreferences.androidVersion
                param.deviceNetworkInfo  = (deviceNetworkInfo)


                getGson().toJson(param)



                // If the store has no association list, the let block is skipped and the request
                // is sent with no sub-orders added.
                val response = orderRepository.createOrderV2(param)
                createOrderResponse.value = (response)
                get_loaderVisisble().value = false

            } catch (t: Throwable) {
                handleErrors(t)
                get_loaderVisisble().value = false
            }
        }
    }


    /**
     * The multi-store config flag selects the V2 or V1 history endpoint. Both take the same type
     * and page strings and fill orderHistoryResponse.
     */
    fun getMyOrdersV2(type: String, page: String) {
        get_loaderVisisble().value = true
        viewModelScope.launch {
            try {
                val response: BaseResponse<List<OrderHistoryResponse>> =
                    if (ConfigData.instance.isMultiStoreOn()) {
                        orderRepository.getMyOrdersV2(type, page)
                    } else {
                        orderRepository.getMyOrders(type, page)
                    }
                orderHistoryResponse.value = (response)
                get_loaderVisisble().value = false
            } catch (t: Throwable) {
                handleErrors(t)
                get_loaderVisisble().value = false
            }
        }
    }

    /**
     * Returns a fresh liveData block for each call; it runs while observed and sets the loader
     * flag from inside that block.
     */
    fun paymentStatus(orderId: String, session_id: String): LiveData<Any?> {
        return liveData {
            get_loaderVisisble().value = true
            var base: BaseResponse<OrderHistoryResponse>
            try {
                base = orderRepository.paymentStatus(orderId, session_id)
                // Emits the order data only when it is non-null. A successful response without
                // data emits nothing, and the loader is still turned off.
                base.data?.let { emit(it) }
            } catch (t: Throwable) {

                val error = ApiErrorHandle().traceErrorException(t)
                // Failures are emitted to the same LiveData as the message from ApiErrorHandle, so
                // observers receive either order data or an error message.
                emit(error.message)
            }
            get_loaderVisisble().value = false
        }
    }

    /**
     * Turns on both loader flags. The multi-store flag picks orderByIdV2 or orderById, and the
     * result is posted to _orderByIdResponse.
     */
    fun orderById(id: String) {
        get_loaderVisisble().value = true
        _loader.value = true
        viewModelScope.launch {
            try {
                val response = if (ConfigData.instance.isMultiStoreOn()) {
                    orderRepository.orderByIdV2(id)
                } else {
                    orderRepository.orderById(id)
                }

                // Both flags are cleared before the response is posted, so observers see loading
                // end before the order arrives.
                _loader.value = false
                get_loaderVisisble().value = false
                _orderByIdResponse.value = response
            } catch (t: Throwable) {
                handleErrors(t)
                get_loaderVisisble().value = false
                _loader.value = false
            }
        }
    }

    /**
     * Fetches the invoice for one order into invoiceResponse; errors go to handleErrors and leave
     * the previous value in place.
     */
    fun getInvoices(orderId: String) {
        get_loaderVisisble().value = true
        viewModelScope.launch {
            try {
                val response = orderRepository.getInvoices(orderId)
                response.data
                invoiceResponse.value = (response)
                get_loaderVisisble().value = false
            } catch (t: Throwable) {
                handleErrors(t)
                get_loaderVisisble().value = false
            }
        }
    }

    /**
     * Loads the available payment methods into paymentMethodResponse, using the same loader and
     * error pattern as the other calls.
     */
    fun getPaymentMethods() {
        get_loaderVisisble().value = true
        viewModelScope.launch {
            try {
                val response = orderRepository.getPaymentMethods()
                response.data
                paymentMethodResponse.value = (response)
                get_loaderVisisble().value = false
            } catch (t: Throwable) {
                handleErrors(t)
                get_loaderVisisble().value = false
            }
        }
    }

    /**
     * Walks every network interface in enumeration order and returns the first non-loopback IPv4
     * address. It returns null if none is found or if listing fails; the exception is printed, not
     * rethrown.
     */
    fun getLocalIpAddress(): String? {
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    // Loopback and IPv6 addresses are skipped, so a device that has only IPv6
                    // addresses gets null.
                    if (!addr.isLoopbackAddress) {
                        if (addr is Inet4Address) {
                            return addr.hostAddress
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

}
