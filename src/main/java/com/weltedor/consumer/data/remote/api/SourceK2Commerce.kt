/*
 * Declares the Retrofit endpoints for orders, stores, vouchers, wallet, login, profile, addresses,
 * saved cards and payments, and Retrofit generates the implementation. Each suspend method makes
 * one HTTP call, and because each return type is a body type rather than Response, a non-2xx
 * status is thrown as HttpException instead of being returned. Reads pass their arguments as query
 * strings or path segments. Most writes send multipart forms, built either from fixed parts or
 * from a map the caller fills, whose keys become the form field names.
 */
package com.weltedor.consumer.data.remote.api

import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.CardResponse
import com.weltedor.consumer.data.model.response.CheckoutAdsByStore
import com.weltedor.consumer.data.model.response.InvoiceBaseResponse
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.data.model.response.LoginResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.PaymentResponse
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.data.model.response.StoreAssociation
import com.weltedor.consumer.data.model.response.StoreCustomMessage
import com.weltedor.consumer.data.model.response.VerifyVoucherResponse
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.data.model.response.Wallet

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface SourceK2Commerce {

    /**
     * Both values go out as query text, so the page number is passed as a string. For example,
     * page "2" requests order-history-list?type=<type>&page=2.
     */
    @GET("order-history-list")
    suspend fun getMyOrders(
        @Query("type") type: String, @Query("page") page: String
    ): BaseResponse<List<OrderHistoryResponse>>

    /**
     * Takes the same parameters and decodes the same result type as getMyOrders, so a caller can
     * switch paths without changing how it handles the response.
     */
    @GET("v2/orders/history")
    suspend fun getMyOrdersV2(
        @Query("type") type: String, @Query("page") page: String
    ): BaseResponse<List<OrderHistoryResponse>>


    /**
     * Kotlin fills in the default, so getStoreById("5", city) still sends identifier=mobile.
     * Retrofit only drops a query parameter when its value is null.
     */
    @GET("store/store-by-id")
    suspend fun getStoreById(
        @Query("store_id") store_id: String,
        @Query("city") city: String,
        @Query("identifier") identifier: String = "mobile"
    ): BaseResponse<Store>

    /**
     * The city goes out under the query name city_name here, not city as in getStoreById.
     */
    @GET("store-type-association/store-by-id")
    suspend fun getAssociatedStoreById(
        @Query("store_id") store_id: String, @Query("city_name") city: String
    ): BaseResponse<StoreAssociation>



    /**
     * Returns InvoiceBaseResponse directly rather than wrapped in BaseResponse, so callers read a
     * differently shaped body.
     */
    @GET("order-invoice")
    suspend fun getInvoices(@Query("order_id") orderId: String): InvoiceBaseResponse


    /**
     * A POST with no parameters and no body. SourceK2Panel declares the same relative path, which
     * resolves against whatever base URL that interface is built with.
     */
    @POST("confirm-age")
    suspend fun confirmAge(): BaseResponse<Any>


    @GET("store/checkout-ad-by-store-id")
    suspend fun getCheckoutAdsByStoreId(
        @Query("store_id") store_id: String,
        @Query("identifier") identifier: String = "mobile"): BaseResponse<CheckoutAdsByStore>

    @GET("store/messages")
    suspend fun getStoreMessages(@Query("store_id") store_id: String):
            BaseResponse<List<StoreCustomMessage>>

    /**
     * Retrofit URL-encodes the store id before putting it into {id}, so a slash in the value
     * cannot add a path segment.
     */
    @GET("stores/{id}/live-videos")
    suspend fun fetchLiveVideos(@Path("id") storeId: String): BaseResponse<LiveVideoResponse>


    @GET("customer/vouchers/{storeId}")
    suspend fun getVouchers(@Path("storeId") storeId: String): BaseResponse<VoucherResponse>


    @GET("v2/customer/vouchers/{storeId}?")
    suspend fun getVouchersV2(@Path("storeId") storeId: String,
                              @Query("store_type") storeType: String): BaseResponse<VoucherResponse>


    @GET("vouchers/verification/{voucher}")
    suspend fun verifyVoucher(@Path("voucher") voucher: String): BaseResponse<VerifyVoucherResponse>

    @GET("wallet-history")
    suspend fun walletHistory(): BaseResponse<Wallet>

    @Multipart
    @POST("v2/verify-otp")
    suspend fun verifyOTP(@Part("device_token") device_token: RequestBody?,
                          @Part("device_type") device_type: RequestBody?,
                          @Part("phone") phone: RequestBody?,
                          @Part("otp") otp: RequestBody?,
                          @Part("udid") udid: RequestBody?,
                          @Part("device_id") device_id: RequestBody?,
                          @Part("version") version: RequestBody?): BaseResponse<LoginResponse>

    /**
     * Each map entry becomes one form part named by its key, so the caller decides which field
     * names the server gets. A null key or value in the map makes Retrofit throw before the
     * request is sent.
     */
    @Multipart
    @POST("payfast/card-save")
    suspend fun payfastSaveCard(@PartMap map: HashMap<String, RequestBody>): BaseResponse<HashMap<String, String>>

    @GET("payment-methods")
    suspend fun getPaymentMethods(): BaseResponse<List<ConfigData.PaymentMethod>>

    @Multipart
    @POST("card-save")
    suspend fun saveCard(@PartMap map: HashMap<String, RequestBody>): BaseResponse<HashMap<String, String>>

    @Multipart
    @POST("v2/signin")
    suspend fun perfromLogin(@PartMap map: HashMap<String, RequestBody>): BaseResponse<LoginResponse>


    @GET("customer-details")
    suspend fun customerDetails(): BaseResponse<LoginResponse>


    @Multipart
    @POST("create-address")
    suspend fun createAddress(@PartMap map: HashMap<String, RequestBody>): BaseResponse<AddressResponse>

    @Multipart
    @POST("update-profile")
    suspend fun updateProfile(@PartMap map: HashMap<String, RequestBody>): BaseResponse<LoginResponse>

    /**
     * Only the card id is sent, in the path, and the response decodes as a list of cards rather
     * than a single card.
     */
    @POST("card-default/{id}")
    suspend fun defaultCard(@Path("id") id: String): BaseResponse<List<CardResponse>>

    @GET("address-list")
    suspend fun getAddresses(): BaseResponse<List<AddressResponse>>


    @Multipart
    @POST("create-order")
    suspend fun createOrder(@PartMap map: HashMap<String, RequestBody>): BaseResponse<OrderHistoryResponse>

    @Multipart
    @POST("create-order")
    suspend fun createOrderV2(@PartMap map: HashMap<String, RequestBody>): BaseResponse<OrderHistoryResponse>

    @Multipart
    @POST("update-address")
    suspend fun updateAddress(@PartMap map: HashMap<String, RequestBody>): BaseResponse<AddressResponse>


    @Multipart
    @POST("voucher/update-customer")
    suspend fun updateVoucheryCustomer(@PartMap map: HashMap<String, RequestBody>): BaseResponse<Any>

    @GET("order/{id}")
    suspend fun orderById(@Path("id") id: String): BaseResponse<OrderHistoryResponse>

    @GET("v2/order/{id}")
    suspend fun orderByIdV2(@Path("id") id: String): BaseResponse<OrderHistoryResponse>

    /**
     * The order id goes into the path and the session id into the query, for example
     * order/42/payment/detail?session_id=abc.
     */
    @GET("order/{orderId}/payment/detail")
    suspend fun paymentStatus(@Path("orderId") orderId: String,
                              @Query("session_id") session_id: String): BaseResponse<OrderHistoryResponse>


    /**
     * Uses the payment-detail path with the order id fixed at 0 and type defaulting to "card", and
     * decodes the body as CardResponse. For example, addCard("abc") requests
     * order/0/payment/detail?session_id=abc&type=card.
     */
    @GET("order/0/payment/detail")
    suspend fun addCard(@Query("session_id") session_id: String,
                        @Query("type") type: String = "card"): BaseResponse<CardResponse>


    /**
     * Returns PaymentResponse directly, without the BaseResponse wrapper that the other form posts
     * use.
     */
    @Multipart
    @POST("payment-api")
    suspend fun pay(@PartMap map: HashMap<String, RequestBody>): PaymentResponse

    /**
     * The argument is URL-encoded and substituted into the path segment; no body is sent.
     */
    @DELETE("delete-card/{s}")
    suspend fun deleteCard(@Path("s") s: String): BaseResponse<Any>


    /**
     * The address id travels as the add_id query parameter of the DELETE, not as a path segment.
     */
    @DELETE("delete-address")
    suspend fun deleteAddress(@Query("add_id") addressId: String): BaseResponse<Any>


    @Multipart
    @POST("voucher/redeem")
    suspend fun applyVoucher(@PartMap map: HashMap<String, RequestBody>): BaseResponse<HashMap<String, String>>

    @POST("logout")
    suspend fun perfromLogOut(): BaseResponse<Any>

    @Multipart
    @POST("order/status")
    suspend fun invalidOrder(@PartMap map: HashMap<String, RequestBody>): BaseResponse<Any>
}
