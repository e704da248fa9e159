/*
 * Stores and reads the app's user, location, cart, voucher, referral, token and session values as
 * key-value entries through EasyPreference, each getter reading the key its matching setter
 * writes. Objects and lists go through EasyPreference's object and list calls with a class or a
 * Gson TypeToken type, while strings, longs and booleans use typed calls with fallback defaults.
 * Voucher responses are keyed per store, and carts are keyed per store only while ConfigData
 * reports multi-store off, so reads must run under the same setting as the writes. Token savers
 * also record the save time under a separate key.
 */
package com.weltedor.consumer.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.google.gson.reflect.TypeToken
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.VoucherModel
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.LoginResponse
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.lib.helpcenter.common.domain.model.UserModelHC
import java.lang.reflect.Type
import java.util.UUID

@Suppress("UNREACHABLE_CODE")
object AppPreferences {
    /**
     * These values are the keys data is actually stored under, and some differ from the constant
     * name (the FCM key is stored as "NEW_PREF_KEY_FCM_TOKEN"), so changing a value leaves data
     * saved under the old key unreachable.
     */
    private const val PREF_KEY_CURRENT_USER = "PREF_KEY_CURRENT_USER"
    private const val PREF_KEY_DEFAULT_LOCATION = "PREF_KEY_DEFAULT_LOCATION"
    private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
    private const val PREF_KEY_VOUCHER_RESPONSE = "PREF_KEY_VOUCHER_RESPONSE"
    private const val PREF_KEY_APP_DATA = "PREF_KEY_APP_DATA"
    private const val PREF_KEY_CART_LIST = "PREF_KEY_CART_LIST"
    private const val PREF_KEY_CART_LIST_TIME = "PREF_KEY_CART_LIST_TIME"
    private const val PREF_KEY_PROMISE_TIME = "PREF_KEY_PROMISE_TIME"
    private const val PREF_KEY_STORE = "PREF_KEY_STORE"
    private const val PREF_KEY_VOUCHER = "PREF_KEY_VOUCHER"
    private const val PREF_KEY_IS_FRESH_INSTALL = "PREF_KEY_IS_FRESH_INSTALL"
    private const val PREF_KEY_INSTALL_REFERER = "PREF_KEY_INSTALL_REFERID"
    private const val PREF_KEY_INSTALL_TIME = "PREF_KEY_INSTALL_REFER_TIME"
    private const val PREF_KEY_REFER_URI = "PREF_KEY_REFER_URI"
    private const val PREF_KEY_FCM_TOKEN = "NEW_PREF_KEY_FCM_TOKEN"
    private const val PREF_KEY_ADID = "PREF_KEY_ADID"
    private const val PREF_KEY_K2PRODUCTS_V2_TOKEN = "PREF_KEY_K2PRODUCTS_V2_TOKEN"
    private const val PREF_KEY_PULSE_TOKEN = "PREF_KEY_PULSE_TOKEN"
    private const val PREF_KEY_PULSE_TOKEN_MILLIS = "PREF_KEY_PULSE_TOKEN_MILLIS"

    //HELP CENTER
    private const val PREF_KEY_HC_TOKEN = "PREF_KEY_HC_TOKEN"
    private const val PREF_KEY_HC_CURRENT_USER = "PREF_KEY_HC_CURRENT_USER"
    private const val PREF_KEY_HC_HELP_TOKEN = "PREF_KEY_HC_HELP_TOKEN"
    private const val PREF_KEY_HC_HELP_TOKEN_MILLIS = "PREF_KEY_HC_HELP_TOKEN_MILLIS"
    private const val PREF_HC_ENV = "PREF_HC_ENV"

    enum class ADD_TO_CART_SOURCE { SEARCH, SWIMLANE, PAST_PURCHASE, CATEGORY_LIST, CART, UPSELL, PRODUCT_PAGE, LIVE_COMMERCE, REORDER, REORDER_ALL }
    enum class STORY_LAND_SOURCE { STORE, VIEW_ALL_STORIES }
    /**
     * Each store type carries a display label and the lowercase type string, for example
     * superstore gives "Super Market" and "superstore".
     */
    enum class StoreType(private val printableName: String, private val typeOFStore: String) {
        darkstore("Rapid Mart", "darkstore"), superstore("Super Market", "superstore"), none("Not available", "none");
        fun getPrintableName(): String = printableName
        fun getTypeOFStore(): String = typeOFStore
    }
    enum class ReOrderStatus(private val printableName: String) {
        NOTAVAILABLE("Not available"), ADDEDTOCART("Added to cart"), REORDER("Reorder");
        fun getPrintableName(): String = printableName
    }
    // Property forms of the getters below, as many callers read them.
    val user: LoginResponse? @JvmName("currentUser") get() = getUser()
    val GAID: String @JvmName("currentGAID") get() = getGAID()
    val installReferTime: Long? @JvmName("currentInstallReferTime") get() = getInstallReferTime()
    val isShowTestData: Boolean @JvmName("showTestData") get() = isShowTestData()
    val androidVersion: String @JvmName("currentAndroidVersion") get() = getAndroidVersion()
    val deviceName: String @JvmName("currentDeviceName") get() = getDeviceName()

    fun getStore(): Store? {
        return EasyPreference.getObject(PREF_KEY_STORE, Store::class.java)
    }

    fun getUser(): LoginResponse? {
        return EasyPreference.getObject(PREF_KEY_CURRENT_USER, LoginResponse::class.java)
    }

    /**
     * Any token already stored wins over the incoming one. For example, a stored token "a" and an
     * incoming user with token "b" saves the user with "a". The incoming token is kept only when
     * there is no stored user or its token is null.
     */
    fun saveUser(user: LoginResponse) {
        val currentAuthToken = getUser()?.token
        currentAuthToken?.let {
            user.token = it
        }
        EasyPreference.addObject(PREF_KEY_CURRENT_USER, user)
    }

    fun haveCurrentLocation(): AddressResponse? {
        return EasyPreference.getObject(PREF_KEY_DEFAULT_LOCATION, AddressResponse::class.java)
    }

    fun setCurrentLocation(addressResponse: AddressResponse) {
        EasyPreference.addObject(PREF_KEY_DEFAULT_LOCATION, addressResponse)
    }

    /**
     * The key is the prefix plus "_" plus the store id, so storeId "42" reads what
     * saveVoucherResponse wrote for the Int 42.
     */
    fun getVoucherResponse(storeId: String): VoucherResponse? {
        return EasyPreference.getObject(
            PREF_KEY_VOUCHER_RESPONSE + "_" + storeId,
            VoucherResponse::class.java
        )
    }

    /**
     * A null response removes the entry instead of saving it. A null storeId is concatenated as
     * "null", giving the key suffix "_null".
     */
    fun saveVoucherResponse(voucherResponse: VoucherResponse?, storeId: Int?) {
        voucherResponse?.let {
            EasyPreference.addObject(PREF_KEY_VOUCHER_RESPONSE + "_" + storeId, voucherResponse)
        } ?: removeVoucherResponse(storeId)
    }

    fun removeVoucherResponse(storeId: Int?) {
        EasyPreference.remove(PREF_KEY_VOUCHER_RESPONSE + "_" + storeId)
    }

    /**
     * With multi-store on, all stores share one key. Otherwise each store has its own "_" plus
     * storeId key. Switching the flag changes which list is read, so a cart saved under the other
     * setting is not seen.
     */
    fun getCartList(storeId: Int?): List<CartModel>? {
        val type: Type = object : TypeToken<MutableList<CartModel>>() {}.type
        return if (ConfigData.getInstance().isMultiStoreOn)
            EasyPreference.getList(PREF_KEY_CART_LIST, type)
        else
            EasyPreference.getList(PREF_KEY_CART_LIST + "_" + storeId, type)
    }

    fun saveCartList(list: List<CartModel>, storeId: Int?) {
        if (ConfigData.getInstance().isMultiStoreOn)
            EasyPreference.addObject(PREF_KEY_CART_LIST, list)
        else
            EasyPreference.addObject(PREF_KEY_CART_LIST + "_" + storeId, list)
    }

    /**
     * This writes an empty list rather than removing the key, under the same key choice as
     * getCartList and saveCartList.
     */
    fun clearCartList(storeId: Int?) {
        if (ConfigData.getInstance().isMultiStoreOn)
            EasyPreference.addObject(PREF_KEY_CART_LIST, ArrayList<CartModel>())
        else
            EasyPreference.addObject(PREF_KEY_CART_LIST + "_" + storeId, ArrayList<CartModel>())
    }

    /**
     * A null voucher leaves the previously stored voucher in place.
     */
    fun setAppliedVoucher(voucherModel: VoucherModel?) {
        voucherModel?.apply {
            EasyPreference.addObject(PREF_KEY_VOUCHER , this)
        }
    }

    private const val SESSION_ID_KEY: String = "session_id"
    @SuppressLint("HardwareIds")
    fun getUUID(context: Context): String? {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * The session id is created lazily. The first read with no stored value generates a random
     * UUID and saves it, and later reads return that value until clearSessionId removes it, after
     * which the next read makes a new one.
     */
    val sessionId: String?
        get() {
            var sessionId = EasyPreference.getString(SESSION_ID_KEY, "")
            if (sessionId.isNullOrEmpty()) {
                sessionId = UUID.randomUUID().toString()
                EasyPreference.addString(SESSION_ID_KEY, sessionId)
            }
            return sessionId
        }

    fun clearSessionId() {
        EasyPreference.remove(SESSION_ID_KEY)
    }

    /**
     * This removes the access-token key and the stored user. The session id and cart are left
     * untouched.
     */
    fun removeUser() {
        EasyPreference.remove(PREF_KEY_ACCESS_TOKEN)
        EasyPreference.remove(PREF_KEY_CURRENT_USER)
    }

    fun saveIsFreshInstall(isFreshInstall: Boolean){
        EasyPreference.addBoolean(PREF_KEY_IS_FRESH_INSTALL, isFreshInstall)
    }

    /**
     * This returns true until saveIsFreshInstall has stored a value.
     */
    fun getIsFreshInstall(): Boolean? {
        return EasyPreference.getBoolean(PREF_KEY_IS_FRESH_INSTALL, true)
    }

    fun saveInstallReferer(referId: String){
        EasyPreference.addString(PREF_KEY_INSTALL_REFERER, referId)
    }

    fun getInstallReferer(): String {
        return EasyPreference.getString(PREF_KEY_INSTALL_REFERER, "")
    }

    fun saveInstallTime(installTime: Long){
        EasyPreference.addLong(PREF_KEY_INSTALL_TIME, installTime)
    }

    /**
     * This returns 0 when no install time has been saved.
     */
    fun getInstallReferTime(): Long?{
        return EasyPreference.getLong(PREF_KEY_INSTALL_TIME, 0)
    }

    fun getParameterFromReferUrl(referParameter: String): String{
        val url = EasyPreference.getString(PREF_KEY_REFER_URI, "").toString()
        return Uri.parse(url)?.getQueryParameter(referParameter) ?: ""
    }

    fun saveReferUri(clickID: String){
        EasyPreference.addString(PREF_KEY_REFER_URI, clickID)
    }

    fun getReferUri(): String {
        return EasyPreference.getString(PREF_KEY_REFER_URI, "")
    }

    fun saveFCM(FCM: String){
        EasyPreference.addString(PREF_KEY_FCM_TOKEN, FCM)
    }

    fun getFCM(): String {
        return EasyPreference.getString(PREF_KEY_FCM_TOKEN, "")
    }

    fun saveGAID(GAID: String){
        EasyPreference.addString(PREF_KEY_ADID, GAID)
    }

    fun getGAID(): String {
        return EasyPreference.getString(PREF_KEY_ADID, "")
    }

    /**
     * This stores the current wall-clock time in milliseconds when called.
     */
    fun saveCartTime() {
        EasyPreference.addLong(PREF_KEY_CART_LIST_TIME, System.currentTimeMillis())
    }

    fun getCartTime(): Long {
        return EasyPreference.getLong(PREF_KEY_CART_LIST_TIME, 0)
    }

    fun savePromiseTime() {
        EasyPreference.addLong(PREF_KEY_PROMISE_TIME, System.currentTimeMillis())
    }

    /**
     * -1 means no pulse token has been saved yet, since savePulseToken always writes the timestamp
     * together with the token.
     */
    fun getPulseTokenMillis(): Long {
        return EasyPreference.getLong(PREF_KEY_PULSE_TOKEN_MILLIS, -1)
    }

    fun savePulseToken(token: String) {
        EasyPreference.addLong(PREF_KEY_PULSE_TOKEN_MILLIS, System.currentTimeMillis())
        EasyPreference.addString(PREF_KEY_PULSE_TOKEN, token)
    }

    fun getPulseToken(): String {
        return EasyPreference.getString(PREF_KEY_PULSE_TOKEN, "")
    }

    /**
     * This returns true when the stored user's phone number contains one of the four listed digit
     * strings. With no stored user, the null number becomes the text "null", so every check is
     * false.
     */
    fun isShowTestData(): Boolean {
        return if ("prod".equals("prod", ignoreCase = true)) {
            getUser()?.phoneNumberWithoutPlus.toString().contains("3000000001")
                    || getUser()?.phoneNumberWithoutPlus.toString().contains("3000000002")
                    || getUser()?.phoneNumberWithoutPlus.toString().contains("3000000003")
                    || getUser()?.phoneNumberWithoutPlus.toString().contains("3000000004")
        } else {
            true
        }
    }

    //HELP CENTER
    fun saveHCUser(user: UserModelHC) {
        EasyPreference.addObject(PREF_KEY_HC_CURRENT_USER, user)
    }

    fun getHCUser(): UserModelHC? {
        return EasyPreference.getObject(PREF_KEY_HC_CURRENT_USER, UserModelHC::class.java)
    }


    /**
     * Only the help-center token key and user are removed. The help token and its timestamp stay
     * stored.
     */
    fun removeHCUser() {
        EasyPreference.remove(PREF_KEY_HC_TOKEN)
        EasyPreference.remove(PREF_KEY_HC_CURRENT_USER)
    }

    fun saveHCEnv(env: String) {
        EasyPreference.addString(PREF_HC_ENV, env)
    }

    /**
     * This falls back to "PROD" both when the key is missing and when the read returns null.
     */
    fun getHCEnv(): String {
        return EasyPreference.getString(PREF_HC_ENV, "PROD") ?: "PROD"
    }


    /**
     * As with the pulse token, the save time is written beside the token, and
     * getHelpCenterTokenMillis returns -1 until the first save.
     */
    fun saveHelpCenterToken(token: String) {
        EasyPreference.addLong(PREF_KEY_HC_HELP_TOKEN_MILLIS, System.currentTimeMillis())
        EasyPreference.addString(PREF_KEY_HC_HELP_TOKEN, token)
    }

    fun getHelpCenterToken(): String {
        return EasyPreference.getString(PREF_KEY_HC_HELP_TOKEN, "")
    }

    fun getHelpCenterTokenMillis(): Long {
        return EasyPreference.getLong(PREF_KEY_HC_HELP_TOKEN_MILLIS, -1)
    }

    fun saveK2ProductsV2Token(token: String) {
        EasyPreference.addString(PREF_KEY_K2PRODUCTS_V2_TOKEN, token)
    }

    fun getK2ProductsV2Token(): String {
        return EasyPreference.getString(PREF_KEY_K2PRODUCTS_V2_TOKEN, "")
    }

    /**
     * These values come from android.os.Build at call time and are not stored.
     */
    fun getAndroidVersion(): String {
        return Build.VERSION.RELEASE.toString()
    }

    fun getDeviceName(): String {
        return Build.MODEL.toString()
    }
}
