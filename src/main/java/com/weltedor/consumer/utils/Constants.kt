/*
 * Shared string keys and numeric settings used across the app: keys for passing values through
 * bundles and intents, a broadcast action with extra keys and command values, currency labels, a
 * request code and day counts. They live in a companion object, so callers read them as
 * Constants.NAME without an instance. Most entries are compile-time const, but BASE_LIMIT is a
 * mutable var held once per process, so any write changes it for every later reader.
 */
package com.weltedor.consumer.utils

class Constants {
    companion object {
        var BASE_LIMIT = 10

        // bundle/intent keys
        const val USER = "user"
        const val BK_SID = "sid"
        const val BK_ISNEWADDRESS = "is_new_address"
        const val BK_ADDRESS = "address"
        const val BK_ORDER_ID = "order_id"
        const val BK_CATINDEX = "cat_index"
        const val BK_CAT_ID = "cat_id"
        const val BK_SUBCAT_ID = "subcat_id"
        const val BK_PRODUCT_ID = "product_id"
        const val BK_CITY = "city"
        const val BK_NOTIF_PAYLOAD = "notification_payload"
        const val BK_FROM_CHECKOUT = "from_checkout"

        const val BK_STORE_ID = "store_id"
        const val BK_STORE_TYPE = "store_type"
        const val BK_STORE_SLUG = "store_slug"

        const val BK_P3DS_URL = "p3ds_url"

        // broadcast action, keys and command values
        val BCR_ACTION_DATA_RESPONSE = "com.bcr.action"
        val BCR_COMMAND_KEY = "com.bcr.key"
        val BCR_DATA_KEY = "com.bcr.data.key"
        val BCR_DATA_KEY_API_ERROR_CODE = "com.bcr.data.key.code"
        val BCR_DATA_KEY_API_URL = "com.bcr.data.key.url"
            val BCR_DATA_KEY_API_RESPONSE = "com.bcr.data.key.response"

        /**
         * Every command value below is a distinct string, so receivers reading a command from one
         * key can tell the commands apart by simple string equality.
         */
        val BCR_COMMAND_VALUE_K2PRODUCTS_TOKEN_STATE =
            "com.bcr.value.k2products.token.state"
        val BCR_COMMAND_VALUE_ERROR = "com.bcr.value.error"
        val BCR_COMMAND_VALUE_OTP = "com.bcr.value.otp"

        val BCR_COMMAND_VALUE_CREATE_ADDRESS = "com.bcr.value.create_address"
        val BCR_COMMAND_VALUE_UPDATE_ADDRESS = "com.bcr.value.update_address"
        val BCR_COMMAND_VALUE_UPDATE_UNSELECTED_ADDRESS = "com.bcr.value.update_unselected_address"
        val BCR_COMMAND_VALUE_UPDATE_ADDRESS_ON_CHECKOUT_ACTIVITY_UI = "com.bcr.value.update_address.on.checkout.activity.ui"
        val BCR_COMMAND_VALUE_CREATE_UPDATE_ADDRESS = "com.bcr.value.create_update_address"
        val BCR_COMMAND_VALUE_UPDATE_PRODUCT = "com.bcr.value.update.product"
        val BCR_COMMAND_VALUE_UPDATE_USER = "com.bcr.value.update.user"
        val BCR_COMMAND_VALUE_UPDATE_USER_ONLY_FOR_CARD_EXPIRED = "com.bcr.value.update.user.for.card.expired"
        val BCR_COMMAND_VALUE_CART_INVENTORY_UPDATE = "com.bcr.value.cart_inventory_update"
        val BCR_COMMAND_VALUE_DATA_UPDATED = "com.bcr.value.data.updated"
        val BCR_COMMAND_VALUE_ORDER_STATUS_UPDATED = "com.bcr.value.order.status.updated"
        val BCR_COMMAND_VALUE_UPDATE_DELIVERY_TIME = "com.bcr.value.update.delivery.time"
        val BCR_COMMAND_VALUE_STORE_ASSOCIATOPN = "com.bcr.value.store.association"
        val BCR_COMMAND_VALUE_CARD_ADD_DELETE = "com.bcr.value.card.add.delete"
        val BCR_COMMAND_VALUE_FIND_STORE_RESPONSE = "com.bcr.value.findstoreresponse"
        val BCR_COMMAND_VALUE_FIND_STORE_RESPONSE_V2 = "com.bcr.value.findstoreresponse.v2"

        val BCR_COMMAND_VALUE_LOGOUT = "com.bcr.logout"
        val BCR_COMMAND_VALUE_LOGIN = "com.bcr.login"
        val BCR_COMMAND_VALUE_KICK = "com.bcr.value.kick"


        const val KEY_STORY_DATA = "key_store_data"

        const val PRODUCT = "product"
        /**
         * FROM and BK_FROM hold the same string "from", so values put under either name share one
         * bundle key and overwrite each other.
         */
        const val FROM = "from"
        const val BK_FROM = "from"
        const val BK_LIVE_VIDEO = "livevideo"
        const val BK_LIVE_VIDEO_List = "livevideolist"
        const val BK_INVOICE_SELECTED = "invoice_selected"

        const val TERMS_AND_CONDITIONS = "terms_and_conditions"
        const val PRIVACY_POLICY = "privacy_policy"

        const val DEVICE_OS_TYPE = "android"
        const val DEVICE_TYPE = "mobile"

        const val CLICK_INTERVAL_DURATION = 500

        /**
         * The extensions include the leading dot, so they append directly to a base name: "photo"
         * + TYPE_PNG gives "photo.png".
         */
        val TYPE_PNG = ".png"
        val TYPE_JPEG = ".jpeg"

        // Gps Request Code
        const val GPS_REQUEST = 1001

        // Currency Unit
        const val currencyUnit = "Rs "
        const val discountCurrencyUnit = "-Rs "
        const val purchaseCurrencyUnit = "PKR"

        const val BK_STATUS = "status"
        const val BK_IS_CLEAR_CART = "clear_cart"
        const val BK_IS_OPEN_FROM_START = "open_from_start"
        const val BK_CURRENT_ORDER = "current_order"
        const val BK_ORDER_HISTORY = "order_history"
        const val BK_ORDER_FROM_HISTORY = "order_from_history"
        const val BK_IS_DARKSTORE_CAT_ID = "is_darkstore_cat_id"

        /**
         * These act as day counts: 7 for a week, 30 for a month and 360 for a year, which is
         * twelve 30-day months rather than 365 days.
         */
        const val DATE_DAY = 1
        const val DATE_WEEK = 7
        const val DATE_MONTH = 30
        const val DATE_YEAR = 360

        /**
         * Multiply a distance in metres by this factor, for example 1000 × 0.000621371 ≈ 0.621
         * miles.
         */
        val MILE_CONVERSION: Double = 0.000621371 // metres to miles
    }
}
