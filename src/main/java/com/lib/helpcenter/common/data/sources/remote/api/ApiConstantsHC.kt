/*
 * Holds relative URL path segments as compile-time string constants in the nested Paths object.
 * The outer class declares nothing else, so callers write ApiConstantsHC.Paths.NAME. Values have
 * no leading or trailing slash, so callers must join segments with "/" themselves. A few values
 * are already multi-segment, and several constant names differ from the text they hold, so check
 * the value rather than the name when building a URL.
 */
package com.lib.helpcenter.common.data.sources.remote.api

class ApiConstantsHC {

    object Paths {
        const val NESTED = "nested"

        const val VARIABLES = "variables"

        const val PROMPTS = "prompts"

        /**
         * Already contains a slash. PROMPTS + "/" + FILE_UPLOAD gives "prompts/file/upload", the
         * same path RetroClientHC posts to.
         */
        const val FILE_UPLOAD = "file/upload"

        const val LOGIN = "login"

        const val LOGOUT = "logout"

        const val CONFIG = "config"

        const val REGISTER = "register"

        const val REGISTER_PHONE = "register-phone"

        const val RENDER_API_VIEW = "render-api-view"

        const val MULTISELECT = "multiselect"

        const val GENERATE_TICKET = "ticket-generate"

        const val TICKET_HISTORY = "ticket-history"

        const val RESET_PASSWORD = "reset-password"

        const val ACCESS_TOKEN = "access-token"

        const val NOTIFICATION = "notification"

        const val NOTIFICATIONS = "notifications"

        const val NOTIFICATION_CATEGORIES = "notification-categories"

        const val OTP = "otp"

        /**
         * The value is the OTP-sending route, not a generic "forgot password" segment.
         */
        const val FORGOT_PASS = "send-forget-password-otp"

        const val WALLET_TRANSACTIONS = "wallet-transactions"

        const val RIDER = "rider"

        const val RIDER_ZONES = "rider-zones"

        const val RIDER_SHIFT_STATUS = "rider-shift-status"

        const val TRIP = "trip"

        /**
         * The value spells "canceled" with one l, unlike the constant name; the same holds for the
         * next two constants.
         */
        const val CANCELLED_ORDERS = "rider-canceled-return-order"

        const val CANCELLED_ORDERS_COUNT = "canceled-return-order-count"

        const val MARK_CANCEL_RETURN_ORDER = "mark-canceled-return-order-status"

        const val LIST = "list"

        const val DATA = "data"

        const val ORDER = "order"

        const val PROFILE = "profile"

        /**
         * A single full segment, not RIDER joined to another constant.
         */
        const val BECOME_RIDER = "become-a-rider-register-phone"

        const val SHIFTS = "shifts"

        const val SHIFT = "shift"

        const val TASKS = "tasks"

        const val CURRENT_LOCATION = "current-location"

        const val RIDER_REACHED_MART = "rider-reached-mart"

        const val TASK = "task"

        const val VERIFY = "verify"

        const val HISTORY = "history"

        const val SEND_RESEND_OTP = "send-otp"

        /**
         * The value contains no "otp" text despite the constant name.
         */
        const val VERIFY_OTP_V2 = "verify-phone-number"

        const val TAKE_SHIFT = "take-shift"

        const val MY_SHIFTS = "my-shifts"

        const val ACCEPT = "accept"

        const val REJECT = "reject"

        const val CUSTOMER = "customer"

        const val ZONE = "zone"

        const val ZONES = "zones"

        const val MARK_STATUS = "mark-status"

        const val ROOT = "root"

        const val ARRIVED = "arrived"

        const val UPDATE_STATUS = "update-status"

        /**
         * Like every entry here, this is a bare segment with no slashes.
         */
        const val KPI = "kpi"
    }
}
