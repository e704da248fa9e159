/*
 * Reports purchases made in the host app to an affiliate tracking endpoint, using a campaign value
 * taken from an incoming deep link. start() must run first, because it fills the lateinit
 * connectivity, package and preferences fields that every later call reads. open() captures the
 * link value and retries a pending order. order() builds the header and body JSON, stores both
 * with a zero retry count, and posts them on a new thread through sendRequest(). A 200 response
 * clears the stored pair; any other outcome keeps it for up to three later retries started by
 * open(). All state lives in the companion object, so it is shared across the whole process.
 */
package com.weltedor.consumer.utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class SavyourAffiliate {

    /**
     * Holds all state and the whole API; the fields are set by start() and open() and read by
     * every other method, including the background request threads.
     */
    companion object {
        private const val QUERY_PARAM_EXTRA_AFFILIATE_INFO = "extra_affiliate_info"
        private const val REQUEST_METHOD = "POST"
        /**
         * Upper bound on retries from open(). The stored counter is compared with it before being
         * raised, so counts 0, 1 and 2 each allow one more attempt and 3 stops them.
         */
        private const val RETRY_MAX_LIMIT = 3
        private const val HEADER_KEY_CONTENT_TYPE = "Content-Type"
        private const val HEADER_KEY_AUTH_KEY = "Auth-Key"
        private const val HEADER_KEY_PLATFORM = "Platform"
        private const val HEADER_KEY_AFFILIATE_CHANNEL = "Affiliate-Channel"
        private const val HEADER_KEY_REFERER = "Referer"
        private const val HEADER_KEY_APP_VERSION = "App-Version"
        private const val HEADER_KEY_APP_VERSION_CODE = "App-Version-Code"
        private const val HEADER_KEY_OS_VERSION = "Os-Version"
        private const val HEADER_KEY_AFFILIATE_LIBRARY_VERSION = "Affiliate-Library-Version"
        private const val HEADER_VALUE_CONTENT_TYPE = "application/json"
        private const val HEADER_VALUE_PLATFORM = "android"
        private const val HEADER_VALUE_AFFILIATE_CHANNEL = "partner_app"
        private const val HEADER_VALUE_AFFILIATE_LIBRARY_VERSION = "3.0"
        /**
         * Start offset into the scheme string from which the Auth-Key header value is cut. The
         * scheme passed to start() must be at least 18 characters long, or substring throws out of
         * order().
         */
        private const val HEADER_AUTH_KEY_INDEX = 18
        private const val HEADER_AFFILIATE_INFO = "Affiliate-Info"
        /**
         * Preference keys for the pending order: header JSON, body JSON and retry count. order()
         * writes them together, and an HTTP 200 clears them together.
         */
        private const val SAVYOUR_ORDER_HEADER = "savyour_order_header"
        private const val SAVYOUR_ORDER_REQUEST = "savyour_order_request"
        private const val SAVYOUR_RETRY_COUNT = "savyour_retry_count"

        private lateinit var connectivityManager: ConnectivityManager
        private lateinit var packageInfo: PackageInfo
        private lateinit var sharedPreferences: SharedPreferences

        /**
         * Endpoint read by sendRequest(). It is a var so start() can replace it with the staging
         * URL, and the swap lasts for the rest of the process because nothing sets it back.
         */
        private var POST_URL = "https://track.savyour.com.pk/app-orders"
        private var POST_URL_STAG = "https://affiliate-staging.savyour.com.pk/app-orders"
        /**
         * Expected deep-link scheme. It also names the preferences file and supplies the Auth-Key
         * substring.
         */
        private var SCHEME_SAVYOUR_AFFILIATE: String = ""
        /**
         * Campaign value from the last matching deep link. "" means none was seen and blocks
         * order(), while a link without the parameter stores null.
         */
        private var extraAffiliateInfo: String? = ""

        /**
         * Must run before any other method. On failure the exception is swallowed and the lateinit
         * fields stay unset, so later calls either fail inside their own catch blocks or throw.
         */
        fun start(context: Context, scheme: String, isStaging: Boolean = false) {
            try {
                connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                packageInfo = context.packageManager.getPackageInfo(context.packageName.toString(), 0)
                // The preferences file is named after the scheme, so different schemes keep
                // separate pending orders.
                sharedPreferences = context.getSharedPreferences(scheme, Context.MODE_PRIVATE)
                SCHEME_SAVYOUR_AFFILIATE = scheme
                if (isStaging)
                    POST_URL = POST_URL_STAG
            } catch (e: Exception) {
                e.printStackTrace()
                logs("EXCEPTION: start: ${Unit}")
            }
        }

        /**
         * Call with each launching intent; the retry below runs whether or not the intent carries
         * a link.
         */
        fun open(intent: Intent) {
            try {
                val uri: Uri? = intent.data
                uri?.let { data ->
                    if (data.host != null) {
                        // Only links with the configured scheme and a host update the value.
                        // getQueryParameter returns null when the parameter is missing, and that
                        // null replaces any earlier value.
                        if (data.scheme == SCHEME_SAVYOUR_AFFILIATE)
                            extraAffiliateInfo = data.getQueryParameter(QUERY_PARAM_EXTRA_AFFILIATE_INFO)
                    }
                }

                if (isNetworkAvailable()) {
                    // Retries only when both stored strings are non-empty; after a 200 both are ""
                    // and this path logs and stops.
                    if (getOrderHeaderPref()?.isNotEmpty() == true) {
                        if (getOrderRequestPref()?.isNotEmpty() == true) {
                            if (getRetryPref() < RETRY_MAX_LIMIT) {
                                // The count is raised before sending, so an attempt that throws or
                                // never completes still uses up one of the three.
                                putRetryPref(getRetryPref() + 1)
                                // Rebuilds the objects from the stored strings, so header values
                                // such as the app version come from the time order() ran, not from
                                // now.
                                orderRetry(JSONObject(getOrderHeaderPref().toString()), JSONObject(getOrderRequestPref().toString()))
                            } else
                                logs("retry=true | Max Attempts Reached: ${getRetryPref()}")
                        } else
                            logs("retry=true | No previous order request: ${getRetryPref()}")
                    } else
                        logs("retry=true | No previous order header: ${getRetryPref()}")
                } else
                    logs("retry=true | Network not available: ${getRetryPref()}")
            } catch (e: Exception) {
                e.printStackTrace()
                logs("EXCEPTION: open: ${Unit}")
            }
        }

        /**
         * Builds one line item for the cartItems array passed to order(). A null argument makes
         * JSONObject.put remove that key, while the "" default keeps the key with an empty value.
         */
        fun cartItems(productId: String? = "", productName: String? = "", productAmount: String? = "", productQuantity: String? = "", categoryName: String? = ""): JSONObject {
            val jsonObj = JSONObject()
            jsonObj.put(PRODUCT_ID, productId)
            jsonObj.put(PRODUCT_NAME, productName)
            jsonObj.put(PRODUCT_AMOUNT, productAmount)
            jsonObj.put(PRODUCT_QUANTITY, productQuantity)
            jsonObj.put(CATEGORY_NAME, categoryName)
            return jsonObj
        }

        /**
         * When a listener is given, its callbacks run on the background request thread, not on the
         * caller's thread.
         */
        fun order(orderId: String? = "", cartTotal: String? = "", invoiceId: String? = "", grossAmount: String? = "",
                  taxAmount: String? = "", deliveryAmount: String? = "", discountCode: String? = "",
                  discountAmount: String? = "", paymentOption: String? = "", creditCardBin: String? = "",
                  creditCardCompany: String? = "", isNewUser: Boolean? = false, cartItems: JSONArray? = JSONArray(),
                  listener: OnResponseListener?=null) {
            // A null from a parameterless link also passes this test. put() then drops
            // Affiliate-Info, and the optString call in sendRequest sends an empty header.
            if (extraAffiliateInfo != "") {
                val jsonObjHeader = JSONObject()
                jsonObjHeader.put(HEADER_KEY_CONTENT_TYPE, HEADER_VALUE_CONTENT_TYPE)
                jsonObjHeader.put(HEADER_KEY_AUTH_KEY, SCHEME_SAVYOUR_AFFILIATE.substring(HEADER_AUTH_KEY_INDEX))
                jsonObjHeader.put(HEADER_KEY_PLATFORM, HEADER_VALUE_PLATFORM)
                jsonObjHeader.put(HEADER_KEY_AFFILIATE_CHANNEL, HEADER_VALUE_AFFILIATE_CHANNEL)
                jsonObjHeader.put(HEADER_KEY_REFERER, getAppPackage())
                jsonObjHeader.put(HEADER_KEY_APP_VERSION, getAppVersion())
                jsonObjHeader.put(HEADER_KEY_APP_VERSION_CODE, getAppVersionCode())
                jsonObjHeader.put(HEADER_KEY_OS_VERSION, getOsVersion())
                jsonObjHeader.put(HEADER_KEY_AFFILIATE_LIBRARY_VERSION, HEADER_VALUE_AFFILIATE_LIBRARY_VERSION)
                jsonObjHeader.put(HEADER_AFFILIATE_INFO, extraAffiliateInfo)

                val jsonObjReq = JSONObject()
                val jsonObjData = JSONObject()
                // Nulls become "" so each of these data keys is always present. isNewUser and
                // cartItems are not mapped, so a null there leaves its key out.
                jsonObjData.put(ORDER_ID, orderId ?: "")
                jsonObjData.put(CART_TOTAL, cartTotal ?: "")
                jsonObjData.put(INVOICE_ID, invoiceId ?: "")
                jsonObjData.put(GROSS_AMOUNT, grossAmount ?: "")
                jsonObjData.put(TAX_AMOUNT, taxAmount ?: "")
                jsonObjData.put(DELIVERY_AMOUNT, deliveryAmount ?: "")
                jsonObjData.put(DISCOUNT_CODE, discountCode ?: "")
                jsonObjData.put(DISCOUNT_AMOUNT, discountAmount ?: "")
                jsonObjData.put(PAYMENT_OPTION, paymentOption ?: "")
                val jsonObjPayment = JSONObject()
                jsonObjPayment.put(CREDIT_CARD_BIN, creditCardBin ?: "")
                jsonObjPayment.put(CREDIT_CARD_COMPANY, creditCardCompany ?: "")
                jsonObjData.put(PAYMENT_DETAILS, jsonObjPayment)
                jsonObjData.put(IS_NEW_USER, isNewUser)
                cartItems?.let { jsonObjData.put(CART_ITEMS, cartItems) }
                jsonObjData.put(ORDERED_AT, getCurrentTime())
                jsonObjReq.put(EVENT_NAME, ORDER_PLACED)
                jsonObjReq.put(DATA, jsonObjData)
                // Stored before any network check, so an order placed offline is still retried by
                // a later open().
                putOrderHeaderPref(jsonObjHeader.toString())
                putOrderRequestPref(jsonObjReq.toString())
                // A new order resets the counter, giving it a full three retries, and replaces any
                // older pending order.
                putRetryPref(0)

                if (isNetworkAvailable()) {
                    // Network I/O runs off the calling thread. Exceptions are caught here so they
                    // never reach the caller, and the listener is not called in that case.
                    Thread {
                        try {
                            sendRequest(jsonObjHeader, jsonObjReq, false, listener)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            logs("EXCEPTION: order: ${Unit}")
                        }
                    }.start()
                } else {
                    logs("FAIL: Network not available")
                }
            } else
                logs("FAIL: No Extra Affiliate Info:$extraAffiliateInfo.")
        }

        /**
         * Same send as order() but without a listener, so a retry's outcome shows only in the
         * stored state.
         */
        private fun orderRetry(jsonObjHeader: JSONObject, jsonObjReq: JSONObject) {
            if (isNetworkAvailable()) {
                Thread {
                    try {
                        sendRequest(jsonObjHeader, jsonObjReq, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logs("retry=true | EXCEPTION: orderRetry: ${Unit}")
                    }
                }.start()
            } else {
                logs("retry=true | FAIL: Network not available")
            }
        }

        /**
         * Copies the stored header values onto the connection, posts the body JSON, and settles
         * the pending order by the response code.
         */
        private fun sendRequest(jsonObjHeader: JSONObject, jsonObjReq: JSONObject, isRetry: Boolean, listener:OnResponseListener?=null) {
            val connection = URL(POST_URL).openConnection() as HttpURLConnection
            connection.requestMethod = REQUEST_METHOD
            connection.setRequestProperty(HEADER_KEY_CONTENT_TYPE, jsonObjHeader.getString(HEADER_KEY_CONTENT_TYPE))
            connection.setRequestProperty(HEADER_KEY_AUTH_KEY, jsonObjHeader.getString(HEADER_KEY_AUTH_KEY))
            connection.setRequestProperty(HEADER_KEY_PLATFORM, jsonObjHeader.getString(HEADER_KEY_PLATFORM))
            connection.setRequestProperty(HEADER_KEY_AFFILIATE_CHANNEL, jsonObjHeader.getString(HEADER_KEY_AFFILIATE_CHANNEL))
            connection.setRequestProperty(HEADER_KEY_REFERER, jsonObjHeader.getString(HEADER_KEY_REFERER))
            connection.setRequestProperty(HEADER_KEY_APP_VERSION, jsonObjHeader.getString(HEADER_KEY_APP_VERSION))
            connection.setRequestProperty(HEADER_KEY_APP_VERSION_CODE, jsonObjHeader.getString(HEADER_KEY_APP_VERSION_CODE))
            connection.setRequestProperty(HEADER_KEY_OS_VERSION, jsonObjHeader.getString(HEADER_KEY_OS_VERSION))
            // The library version always comes from the constant, not the stored header, so a
            // retried order reports the current value.
            connection.setRequestProperty(HEADER_KEY_AFFILIATE_LIBRARY_VERSION, HEADER_VALUE_AFFILIATE_LIBRARY_VERSION)
            connection.setRequestProperty(HEADER_AFFILIATE_INFO, jsonObjHeader.optString(HEADER_AFFILIATE_INFO))
            logs("retry=$isRetry | orderApi: ${getRetryPref()}: ${jsonObjHeader.optString(HEADER_AFFILIATE_INFO)}")
            val header = connection.requestProperties
            logs("retry=$isRetry | Header: $header")
            val request = jsonObjReq
            logs("retry=$isRetry | Request: $request")
            connection.doOutput = true
            connection.doInput = true

            // Getting the output stream opens the connection. OutputStreamWriter encodes the body
            // with the platform default charset.
            val wr = OutputStreamWriter(connection.outputStream)
            wr.write(request.toString())
            wr.flush()
            wr.close()

            val responseCode = connection.responseCode
            val response = getResponse(responseCode, connection)
            // Only exactly 200 counts as success. Any other code, including other 2xx codes,
            // leaves the pending order stored for retry.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                putOrderHeaderPref("")
                putOrderRequestPref("")
                putRetryPref(0)
                // The order ID is read back from the body's data object, which order() always
                // fills with at least "".
                val orderId = (jsonObjReq.get(DATA) as JSONObject).getString(ORDER_ID)
                listener?.onSuccess("SUCCESS: orderID: $orderId: $response")
                logs("retry=$isRetry | SUCCESS: orderID: $orderId: $response")
            } else {
                val orderId = (jsonObjReq.get(DATA) as JSONObject).getString(ORDER_ID)
                listener?.onError("ERROR: orderID: $orderId: $response")
                logs("retry=$isRetry | ERROR: orderID: $orderId: $response")
            }
        }

        /**
         * Reads the input stream for 200 and the error stream otherwise. readLine drops line
         * breaks, so a multi-line body comes back joined into one line.
         */
        private fun getResponse(responseCode: Int, con: HttpURLConnection): StringBuffer {
            val inputStream: InputStream = if (responseCode == HttpURLConnection.HTTP_OK) {
                con.inputStream
            } else con.errorStream
            val `in` = BufferedReader(InputStreamReader(inputStream))
            var inputLine: String?
            val response = StringBuffer()
            while (`in`.readLine().also { inputLine = it } != null)
                response.append(inputLine)
            `in`.close()
            return response
        }

        /**
         * Wraps the capability check so that a failure, such as start() not having run, reads as
         * offline instead of throwing.
         */
        private fun isNetworkAvailable(): Boolean {
            return try {
                isNetworkAvailableNew()
            } catch (e: Exception) {
                e.printStackTrace()
                logs("EXCEPTION: sendRequest: ${Unit}")
                false
            }
        }

        fun isNetworkAvailableOld(): Boolean {
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        }

        /**
         * True only when the active network advertises internet capability; no active network or
         * no capabilities gives false. activeNetwork needs API 23.
         */
        fun isNetworkAvailableNew(): Boolean {
            return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }

        /**
         * Returns local time at second precision. Date.toString has no milliseconds, so the parse
         * round trip drops them. On failure ordered_at is sent as "".
         */
        private fun getCurrentTime(): String{
            return try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val currentTime = Calendar.getInstance().time
                val startDate = sdf.format(Date.parse(currentTime.toString()))
                startDate
            } catch (e: Exception) {
                e.printStackTrace()
                logs("EXCEPTION: getCurrentTime: ${Unit}")
                ""
            }
        }

        private fun getAppVersion(): String {
            return try {
                packageInfo.versionName.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                logs("EXCEPTION: getAppVersion: ${Unit}")
                ""
            }
        }

        /**
         * longVersionCode exists from API 28; older devices use the int versionCode.
         */
        private fun getAppVersionCode(): String {
            return try {
                if (Build.VERSION.SDK_INT >= 28) getAppVersionCodeNew() else getAppVersionCodeOld()
            } catch (e: Exception) {
                e.printStackTrace()
                logs("EXCEPTION: getAppVersionCode: ${Unit}")
                ""
            }
        }

        fun getAppVersionCodeOld(): String {
            return packageInfo.versionCode.toString()
        }

        fun getAppVersionCodeNew(): String {
            return packageInfo.longVersionCode.toString()
        }

        private fun getAppPackage(): String {
            return try {
                packageInfo.packageName.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                logs("EXCEPTION: getAppPackage: ${Unit}")
                ""
            }
        }

        /**
         * Sends the numeric API level, not the release name.
         */
        private fun getOsVersion(): String {
            return Build.VERSION.SDK_INT.toString()
        }

        private fun getOrderHeaderPref(): String? {
            return sharedPreferences.getString(SAVYOUR_ORDER_HEADER, "")
        }

        private fun putOrderHeaderPref(value: String) {
            // apply() writes to disk asynchronously but updates the in-memory values at once, so
            // the getters see the new value immediately.
            val editor = sharedPreferences.edit()
            editor.putString(SAVYOUR_ORDER_HEADER, value)
            editor.apply()
        }

        private fun getOrderRequestPref(): String? {
            return sharedPreferences.getString(SAVYOUR_ORDER_REQUEST, "")
        }

        private fun putOrderRequestPref(value: String) {
            val editor = sharedPreferences.edit()
            editor.putString(SAVYOUR_ORDER_REQUEST, value)
            editor.apply()
        }

        private fun getRetryPref(): Int {
            return sharedPreferences.getInt(SAVYOUR_RETRY_COUNT, 0)
        }

        private fun putRetryPref(value: Int) {
            val editor = sharedPreferences.edit()
            editor.putInt(SAVYOUR_RETRY_COUNT, value)
            editor.apply()
        }

        /**
         * True after any matching link, including one whose parameter was missing, because null
         * also differs from "".
         */
        fun isSaveYourApplied():Boolean{
            return extraAffiliateInfo!=""
        }

        interface OnResponseListener {
            fun onSuccess(msg:String)
            fun onError(msg:String)
        }

        // Logging is disabled
        private fun logs(msg:String){
        }

        // API Request Response Parameters

        private const val EVENT_NAME = "event_name"
        /**
         * JSON keys of the request body and of its nested payment and cart item objects.
         */
        private const val CART_ITEMS = "cart_items"
        private const val DATA = "data"
        private const val ORDER_ID = "order_id"
        private const val CART_TOTAL = "cart_total"
        private const val INVOICE_ID = "invoice_id"
        private const val GROSS_AMOUNT = "gross_amount"
        private const val TAX_AMOUNT = "tax_amount"
        private const val DELIVERY_AMOUNT = "delivery_amount"
        private const val DISCOUNT_AMOUNT = "discount_amount"
        private const val DISCOUNT_CODE = "discount_code"
        private const val IS_NEW_USER = "is_new_user"
        private const val ORDERED_AT = "ordered_at"
        private const val PAYMENT_OPTION = "payment_option"
        private const val CREDIT_CARD_BIN = "credit_card_bin"
        private const val CREDIT_CARD_COMPANY = "credit_card_company"

        private const val PAYMENT_DETAILS = "payment_details"

        private const val PRODUCT_ID = "product_id"
        private const val PRODUCT_NAME = "product_name"
        private const val PRODUCT_AMOUNT = "product_amount"
        private const val PRODUCT_QUANTITY = "product_quantity"
        private const val CATEGORY_NAME = "category_name"

        /**
         * Value of event_name for every request this code sends.
         */
        private const val ORDER_PLACED = "order_placed"
    }

}
