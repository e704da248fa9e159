package com.lib.pulse

import android.content.Context
import com.google.gson.Gson
import com.lib.pulse.response.AccessTokenResponse
import com.lib.pulse.response.K2PulseEventCategoryViewed
import com.lib.pulse.response.K2PulseEventProductParam
import com.lib.pulse.response.PulseCampaignResponse
import com.weltedor.consumer.BuildConfig
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.AlgoSubCategory
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.utils.categoryID
import com.weltedor.consumer.utils.categoryName
import com.weltedor.consumer.utils.getParentCategoryNameByProduct
import com.weltedor.consumer.utils.getSubCategoryNameOfProduct
import com.weltedor.consumer.utils.parentID
import com.weltedor.consumer.utils.productSalePrice
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.HttpTimeout
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import io.ktor.http.ContentType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Pulse, the in-app campaign service on the backend: it keeps a bearer token for this device,
 * sends the shopping events and segments that target campaigns, fetches the campaign due on a
 * screen and reports impressions and clicks. Nothing is sent while the remote config has Pulse
 * off; sends run off the calling thread and a failed one is dropped.
 */
object PulseHelper : KoinComponent {
    private val cartController: CartController by inject()
    private val gson = Gson()
    /**
     * SupervisorJob keeps one failed send from cancelling the others. Sends run on IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var appContext: Context? = null

    private val client = HttpClient(Android) {
        // Non-2xx answers come back as responses instead of throwing, so status is checked by
        // hand.
        expectSuccess = false
        install(HttpTimeout) {
            socketTimeoutMillis = 30000
            requestTimeoutMillis = 30000
            connectTimeoutMillis = 30000
        }
    }

    /**
     * Read on every call, so a config change applies from the next call on.
     */
    private val isOn get() = ConfigData.getInstance().isPulseOn

    fun init(context: Context) {
        // Only the application context is kept, so no activity is held by this object.
        appContext = context.applicationContext ?: context
    }

    /** The device id Pulse knows this user by, as FireBaseHelper reports it with the push token. */
    private fun userId(): String = appContext?.let { AppPreferences.getUUID(it) } ?: ""

    /** Fetches a token unless the saved one is less than a day old. */
    fun generateToken(): Job? {
        if (!isOn) return null
        val savedAt = AppPreferences.getPulseTokenMillis()
        // A savedAt of 0 means never saved. A token saved 23 hours ago is kept, one saved 25 hours
        // ago is fetched again.
        val fresh = savedAt > 0 && System.currentTimeMillis() - savedAt < TimeUnit.HOURS.toMillis(24)
        if (fresh && AppPreferences.getPulseToken().isNotEmpty()) return null
        // A failed fetch is swallowed, and the next call tries again.
        return scope.launch { runCatching { fetchToken() } }
    }

    private suspend fun fetchToken(): String? {
        val response: HttpResponse = client.post(BuildConfig.BASE_URL + "api/v1/pulse/token") {
            body = TextContent(JSONObject().put("user_id", userId()).toString(), ContentType.Application.Json)
        }
        // Any status other than 200 leaves the saved token as it was.
        if (response.status.value != 200) return null
        val token = gson.fromJson(response.readText(), AccessTokenResponse::class.java)?.data?.accessToken
        // A blank token is not saved.
        if (!token.isNullOrBlank()) AppPreferences.savePulseToken(token)
        return token
    }

    /**
     * Posts with the saved token. Pulse puts its status in the answer's statusCode; a 401 (token
     * unknown or expired on the server) fetches a new token and tries once more. Returns the
     * answer's text, or null when it failed.
     */
    private suspend fun post(path: String, body: JSONObject): String? {
        // With no saved token one is fetched first; if that fails nothing is posted.
        if (AppPreferences.getPulseToken().isEmpty()) fetchToken() ?: return null
        repeat(2) { attempt ->
            val response: HttpResponse = client.post(BuildConfig.BASE_URL + path) {
                // The token is read on every attempt, so the retry uses the refreshed one.
                header(HttpHeaders.Authorization, "Bearer ${AppPreferences.getPulseToken()}")
                this.body = TextContent(body.toString(), ContentType.Application.Json)
            }
            val text = if (response.status.value == 200) response.readText() else null
            // The body's statusCode overrides an HTTP 200, and a body without one counts as 200.
            // For a non-200 HTTP answer the HTTP code is used. For example, HTTP 200 with
            // {"statusCode":401} takes the retry path. Unparsable text throws to the caller's
            // runCatching.
            val status = text?.let { JSONObject(it).optInt("statusCode", 200) } ?: response.status.value
            when {
                // A 401 on the second attempt ends in null. A failed refresh ends at once.
                status == 401 && attempt == 0 -> fetchToken() ?: return null
                status == 200 -> return text
                else -> return null
            }
        }
        return null
    }

    private fun send(path: String, body: JSONObject): Job? {
        if (!isOn) return null
        // Failures inside the send are swallowed.
        return scope.launch { runCatching { post(path, body) } }
    }

    /** Properties are read from the product or cart here; if that fails the event is dropped. */
    private fun event(name: String, properties: () -> Any): Job? {
        if (!isOn) return null
        // The properties lambda runs on the calling thread before launching, so it sees the cart
        // as it is at the call.
        val body = runCatching {
            JSONObject()
                .put("event", name)
                .put("user_id", userId())
                .put("store_id", NewAppData.getInstance().store?.id?.toString() ?: "")
                .put("properties", JSONObject(gson.toJson(properties())))
        }.getOrNull() ?: return null
        return send("api/v1/pulse/event", body)
    }

    /**
     * The lists run in parallel: index i in each list belongs to the same product.
     */
    private fun productParam(products: List<ProductResponse>): K2PulseEventProductParam {
        val param = K2PulseEventProductParam()
        products.forEach { product ->
            param.productName.add(product.nameStr())
            param.l1CategoryId.add(product.parentID().toString())
            // A failed category name lookup becomes "" so the product still lines up in every
            // list.
            param.l1CategoryName.add(runCatching { product.getParentCategoryNameByProduct() }.getOrDefault(""))
            param.l2CategoryId.add(product.categoryID()?.toString() ?: "")
            param.l2CategoryName.add(runCatching { product.getSubCategoryNameOfProduct() }.getOrDefault(""))
            param.sku.add(product.sku ?: "")
            param.price.add(product.productSalePrice()?.toString() ?: "")
            // A null cartQuantity is sent as "0".
            param.qauntity.add(product.cartQuantity?.toString() ?: "0")
            param.productId.add(product.product_id?.toString() ?: "")
        }
        return param
    }

    /**
     * Cart lines without a product are skipped.
     */
    private fun cartProducts(): List<ProductResponse> = cartController.cartList.mapNotNull { it.product }

    fun triggerEventAddedtoCart(product: ProductResponse) = event("add_to_cart") { productParam(listOf(product)) }

    fun triggerEventRemovedFromCart(product: ProductResponse) = event("remove_from_cart") { productParam(listOf(product)) }

    fun triggerEventCheckout() = event("checkout") { productParam(cartProducts()) }

    /** Reads the cart, so it has to run before the cart is cleared after the order. */
    fun triggerEventOrderPlaced() = event("order_placed") { productParam(cartProducts()) }

    fun triggerEventVoucherApplied(voucherCode: String?, discountValue: String?) = event("voucher_applied") {
        mapOf("voucher_code" to (voucherCode ?: ""), "discount" to (discountValue ?: ""))
    }

    /** The L1 category is the sub category's parent in the current store. */
    fun triggerEventCategoryViewed(algoSubCategory: AlgoSubCategory?) {
        // A null sub category sends nothing.
        algoSubCategory ?: return
        event("category_viewed") {
            // A parent missing from the current store gives an empty L1 name.
            val parent = NewAppData.getInstance().store?.categories?.firstOrNull {
                it.category_id == algoSubCategory.parent_id
            }
            K2PulseEventCategoryViewed().apply {
                l1_category_id.add(algoSubCategory.parent_id?.toString() ?: "")
                l1_category_name.add(parent?.categoryName() ?: "")
                l2_category_id.add(algoSubCategory.sub_category_id.toString())
                l2_category_name.add(algoSubCategory.categoryName())
            }
        }
    }

    fun triggerEventLastKnownCity(city: String) = trackSegment("last_known_city", city)

    /** A segment value for this user, as a campaign page reports it through PulseWebInterface. */
    fun trackSegment(segmentSlug: String, segmentValue: String) = send(
        "api/v1/pulse/segment",
        JSONObject().put("user_id", userId()).put("segment", segmentSlug).put("value", segmentValue)
    )

    /**
     * Uses the user id it is given, not userId().
     */
    fun passPushToken(userId: String, fcmToken: String, storeId: String) = send(
        "api/v1/pulse/push-token",
        JSONObject().put("user_id", userId).put("fcm_token", fcmToken).put("store_id", storeId)
    )

    /** type is "impression" or "click". */
    fun updateImpression(campaignId: String, type: String) = send(
        "api/v1/pulse/campaign/impression",
        JSONObject().put("campaign_id", campaignId).put("user_id", userId()).put("type", type)
    )

    /**
     * The campaign due for this user where params say (screen, store type, or a page's trigger
     * slug); null when Pulse is off, nothing is due, or the call failed.
     */
    suspend fun trigger(params: HashMap<String, String>): PulseCampaignResponse? {
        if (!isOn) return null
        val body = JSONObject()
            .put("user_id", userId())
            .put("store_id", NewAppData.getInstance().store?.id?.toString() ?: "")
        // Params are added last, so one with the same key replaces user_id or store_id.
        params.forEach { (key, value) -> body.put(key, value) }
        // A failed post or unparsable answer returns null.
        return runCatching {
            post("api/v1/pulse/trigger", body)?.let { gson.fromJson(it, PulseCampaignResponse::class.java) }
        }.getOrNull()
    }
}
