/*
 * Collects the shared integer codes that adapters return as item view types, the fixed home
 * category names, and the string keys under which screens pass data to one another.
 */
package com.weltedor.consumer.screens.utils

class UIConstants {

    /**
     * Companion const vals are compile-time constants reachable as UIConstants.NAME, so they can
     * serve directly as when branch labels.
     */
    companion object {

        // --------- View names to identify adapter type
        const val VIEW_EMPTY_ITEM = 0
        const val VIEW_SHOW_ALL_CATEGORIES = 10
        const val VIEW_CATEGORY = 11
        const val VIEW_PRODUCT = 12
        const val VIEW_PRODUCT_LARGE = 13
        const val VIEW_HOME_ITEM = 20
        const val VIEW_CATEGORY_ITEM = 22
        const val VIEW_PRODUCT_DETAIL_ITEM = 23
        const val VIEW_BRAND_ITEM = 23
        const val VIEW_LIVE_VIDEO_ROUND_ITEM = 24
        const val VIEW_SUBCATEGORY_TITLE = 25
        const val VIEW_SUBCATEGORY_ITEM = 30
        const val VIEW_L1_CATEGORY_BANNER = 28
        const val VIEW_LOC_ADDRESS_ITEM = 40
        const val VIEW_PAGINATION_BUTTON = 29
        const val VIEW_ADDRESS_TAG_ITEM = 45
        const val VIEW_CART_ITEM = 100
        const val VIEW_CHECKOUT_ITEM = 200
        const val VIEW_CHECKOUT_MULTISTORE_PRODUCT_ITEM = 121
        const val VIEW_PRODUCT_ITEM = 150
        const val VIEW_CART_ITEM_OUT_OF_STOCK = 151
        const val VIEW_CART_ITEM_PRICE_UPDATED = 152
        const val VIEW_SEARCH_PRODUCT_ITEM = 160
        const val VIEW_SEARCH_BROWSE_CAT_ITEM = 165

        /**
         * The numbers carry no ordering, and a view type only has to differ from the others its
         * own adapter returns.
         */
        const val VIEW_INVOICE_ITEM = 290
        const val VIEW_ORDER_HISTORY_ITEM = 250
        const val VIEW_ORDER_HISTORY_ITEM_IMAGE = 260
        const val VIEW_ORDER_ITEM = 270
        const val VIEW_ORDER_ITEM_INVOICE = 280
        const val VIEW_ORDER_HISTORY_CURRENT_ITEM = 240
        const val VIEW_LIVE_VIDEO_VIEW_ALL_ITEM = 241
        const val VIEW_WALLET_HISTORY_LIST_ITEM = 350
        const val VIEW_LIVE_VIDEO_ITEM = 400
        const val VIEW_CHECKOUT_ADDRESS_ITEM = 400
        const val VIEW_LIVE_VIDEO_PRODUCT_ITEM = 405
        const val VIEW_ORDER_STATUS_ITEM = 360
        const val VIEW_VOUCHER_ITEM = 500
        const val VIEW_PAYMENT_OPTION_ITEM = 600
        const val VIEW_ADS_ITEM = 1000
        const val VIEW_ADDRESS_LIST_ITEM = 300
        const val VIEW_ADDRESS_DIALOG_LIST_ITEM = 301
        const val VIEW_TILE_1 = 301
        const val VIEW_TILE_2 = 302

        // --------- Base Home Category names
        const val MART = "mart"
        /**
         * Category names are compared as exact strings, and PROFILE's value is the plural
         * profiles, not its lowercase name.
         */
        const val PROFILE = "profiles"
        const val FAVORITES = "favorites"
        const val ORDERS = "orders"

        // ---------  Some fragment common shared variable names
        const val KEY_PRODUCT_LIST = "product_list"
        const val KEY_CATEGORY = "category"
        const val KEY_SUBCATEGORY_LIST = "subcategory_list"
        const val KEY_CATEGORY_FRAG_INDEX = "frag_index"


        /**
         * Unlike the lowercase keys above, this value is its own constant name in upper case.
         */
        const val KEY_ADDRESS = "KEY_ADDRESS"

    }
}
