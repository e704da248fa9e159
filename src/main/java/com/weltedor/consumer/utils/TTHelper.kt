/*
 * Wraps the TikTok Business SDK so that screens can report analytics events without calling the
 * SDK themselves. init builds the SDK config and starts tracking. updateCustomer and logout set or
 * clear the customer identity that the SDK holds. Each event method gives its event a fresh random
 * UUID as the event id. It fills the event from the product, the CartController or the shared
 * state in NewAppData.instance and AppPreferences, then passes it to trackTTEvent. Every method
 * wraps its work in a try block whose catch ignores the exception, so a tracking failure never
 * reaches the caller.
 */
package com.weltedor.consumer.utils

import android.content.Context
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.ProductResponse
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTBaseEvent
import com.tiktok.appevents.contents.TTAddToCartEvent
import com.tiktok.appevents.contents.TTCheckoutEvent
import com.tiktok.appevents.contents.TTContentParams
import com.tiktok.appevents.contents.TTContentsEventConstants
import com.tiktok.appevents.contents.TTPurchaseEvent
import java.util.UUID
import org.json.JSONObject

class TTHelper {

	/**
	 * Other code can read the public constants as TTHelper.NAME. The private keys can be read only
	 * in this class, where they label voucher, delivery, wallet and total properties.
	 */
	companion object {

		/**
		 * These four names are passed as custom event names to TTBaseEvent by the page, cart and
		 * voucher methods below.
		 */
		val EVENT_CATEGORY_PAGE_VIEW = "event_category_page_view"
		val EVENT_HOME_PAGE_VIEW = "event_homepage_view"
		val EVENT_VIEW_CART = "event_view_cart"
		val EVENT_VOUCHER_APPLIED = "event_voucher_applied"

		val EVENT_ADD_TO_CART = "add_to_cart"
		val EVENT_STORE_LAND = "store_land"
		val EVENT_CHECKOUT_PAGE = "checkout_page"
		val EVENT_SUCCESS_PAGE = "success_page"
		val EVENT_SET_LOCATION = "set_location"
		val EVENT_GENERIC_ERROR = "generic_error"

		val EVENT_API_THROWABLE_ERROR = "api_error"
		val EVENT_PARSING_THROWABLE_ERROR = "parsing_error"
		val EVENT_SEARCH = "search"
		val EVENT_18_POPUP_BEFORECHECKOUT = "18_plus_popup_before_checkout"
		val EVENT_VERIFICATION_POPUP = "verification_popup_on_checkout"
		val EVENT_VALIDATION_MESSAGE = "validation_messages"
		val EVENT_LIVE_VIDEO_LAND = "live_video_land"
		val EVENT_FRESH_INSTALL = "fresh_Install"
		val EVENT_PURCHASE = "purchase"

		val EVENT_CHC_ISSUE_CLICK = "chc_issue_click"


		/**
		 * Keys for the JSONObject properties attached to checkout, purchase and voucher events.
		 */
		val PROPERTY_ORDER_ID = "order_id"

		val PROPERTY_CURRENTLY_ADDED_IN_CART = "currently_added_in_cart"
		val PROPERTY_SKU_ID = "sku_id"
		val PROPERTY_SKU_NAME = "sku_name"
		val PROPERTY_SKU_PRICE = "sku_price"
		val PROPERTY_SKU_SPECIAL_PRICE = "sku_special_price"
		val PROPERTY_L2_CATEGORY_ID = "l2_category_id"
		val PROPERTY_L2_CATEGORY_NAME = "l2_category_name"
		val PROPERTY_L1_CATEGORY_ID = "l1_category_id"
		val PROPERTY_L1_CATEGORY_NAME = "l1_category_name"
		val PROPERTY_QUANTITY = "quantity"
		val PROPERTY_VALUE = "value"
		val PROPERTY_STORE_ID = "store_id"
		val PROPERTY_SOURCE_PAGE = "source_page"

		val PROPERTY_CITY = "city"
		val PROPERTY_STORE_NAME = "store_name"

		val PROPERTY_STORE_TYPE = "store_type"

		val PROPERTY_ERROR_MESSAGE = "error_message"
		val PROPERTY_ACTIVITY_NAME = "activity_name"
		val PROPERTY_VALIDATION_MESSAGE = "validation_message"
		val PROPERTY_ERROR_CODE = "error_code"
		val PROPERTY_ERROR_TYPE = "error_type"
		val PROPERTY_ADDRESS = "address"


		val PROPERTY_SEARCH_TERM = "search_term"
		val PROPERTY_TOP_3_SEARCH_RESULTS = "top_3_search_results"
		val PROPERTY_SEARCH_COUNT = "search_count"
		private val PROPERTY_TITLE = "title"
		private val PROPERTY_LINK = "link"
		val PROPERTY_INSTALL_REFERRER = "install_referrer"
		val PROPERTY_INSTALL_TIME = "install_time"

		val PROPERTY_GA_ID = "ga_id"
		val PROPERTY_ISSUE = "issue"


		private val PROPERTY_VOUCHER_CODE = "voucher_code"
		private val PROPERTY_VOUCHER_VALUE = "voucher_value"
		private val PROPERTY_DELIVERY_CHARGES = "delivery_charges"
		private val PROPERTY_DELIVERY_ADDRESS = "delivery_address"
		private val PROPERTY_USER_CURRENT_ADDRESS = "user_current_location_address"
		private val PROPERTY_WALLET_AMOUNT = "wallet_amount"
		private val PROPERTY_WALLET_USED = "wallet_used"
		private val PROPERTY_TOTAL_AMOUNT = "total_amount"
		private val PROPERTY_SEARCH_RESULTS = "search_results"

	}
	/**
	 * Builds a TTConfig from the context with both app ids, then calls initializeSdk and
	 * startTrack in that order.
	 */
	fun init(context: Context) {
		try {
			val ttConfig = TikTokBusinessSdk.TTConfig(context)
				.setAppId("YOUR_APP_ID")
				.setTTAppId("YOUR_TIKTOK_APP_ID")
			TikTokBusinessSdk.initializeSdk(ttConfig)
			TikTokBusinessSdk.startTrack()
		}catch (e: Exception){}

	}

	/**
	 * Each field falls back to an empty string when there is no stored user or the field is null.
	 * With no user, identify receives four empty strings.
	 */
	fun updateCustomer() {
		try {
			val user = AppPreferences.user
			val customerID = user?.id?.toString() ?: ""
			val customerFirstName = user?.name ?: ""
			val customerPhone = user?.phone ?: ""
			val customerEmail = user?.email ?: ""
			TikTokBusinessSdk.identify(
				customerID, customerFirstName,
				customerPhone, customerEmail
			)
		}catch (e: Exception){}
	}

	/**
	 * After the SDK logout, identify is called with the same four empty strings that
	 * updateCustomer sends when no user is stored.
	 */
	fun logout() {
		try {
			TikTokBusinessSdk.logout()
			TikTokBusinessSdk.identify(
				"", "",
				"", ""
			)
		}catch (e: Exception){}
	}


	/**
	 * Sends a standard add-to-cart event for one product. a2cSource becomes the content name, and
	 * a null quantityAdded is reported as 1.
	 */
	fun addToCart(productResponse: ProductResponse, a2cSource: String, quantityAdded: Int?) {

		try {
			// The price is cut to whole units before it becomes a Double, so a sale price of
			// 249.75 is sent as 249.0. A null price is sent as 0.0.
			val addToCartEvent = TTAddToCartEvent.newBuilder(UUID.randomUUID().toString())
				.setDescription(productResponse.description ?: "")
				.setCurrency(TTContentsEventConstants.Currency.PKR)
				.setValue(productResponse.productSalePrice()?.toInt()?.toDouble() ?: 0.0)
				.setContentId(productResponse.product_id?.toString() ?: "")
				.setContentType(productResponse.nameStr())

				.setContents(
					TTContentParams.newBuilder()
						.setContentId(productResponse.sku.toString())
						.setContentCategory(productResponse.getSubCategoryNameOfProduct())
						.setPrice(productResponse.productSalePrice()?.toInt()?.toFloat() ?: 0f)
						.setQuantity(quantityAdded ?: 1)
						.setContentName(a2cSource)
						.build()
				)
				.build()

			TikTokBusinessSdk.trackTTEvent(addToCartEvent)
		}catch (e: Exception){}



	}

	/**
	 * Copies the cart's per-product JSON strings into custom properties and sends them on a
	 * standard checkout event. The event value is the cart subtotal.
	 */
	fun triggerEventCheckOut(cartController: CartController) {

		try {
			val properties = JSONObject()

			properties.put(PROPERTY_SKU_ID, cartController.getProductsSKUIdsJSONString())
			properties.put(PROPERTY_SKU_NAME, cartController.getProductsNamesJSONString())
			properties.put(PROPERTY_SKU_PRICE, cartController.getSKUPricesJSONString())
			properties.put(
				PROPERTY_SKU_SPECIAL_PRICE,
				cartController.getSKUSpecialPricesJSONString()
			)
			properties.put(PROPERTY_L2_CATEGORY_ID, cartController.getL2CategoryIDJSONString())
			properties.put(
				PROPERTY_L2_CATEGORY_NAME,
				cartController.getL2CategoryNamesJSONString()
			)
			properties.put(PROPERTY_L1_CATEGORY_ID, cartController.getL1CategoryIDJSONString())
			properties.put(
				PROPERTY_L1_CATEGORY_NAME,
				cartController.getL1CategoryNamesJSONString()
			)
			properties.put(PROPERTY_QUANTITY, cartController.getProductsQuantityJSONString())
			properties.put(PROPERTY_VALUE, cartController.subtotal())
			// With org.json, putting a null value removes the key, so store_id is left out when no
			// store is set.
			properties.put(PROPERTY_STORE_ID, NewAppData.instance.store?.id)

			// The content id and content type reuse the SKU id and product name JSON strings that
			// are also stored in the properties.
			val appsFlyerEvent = TTCheckoutEvent.newBuilder(UUID.randomUUID().toString())
				.setCurrency(TTContentsEventConstants.Currency.PKR)
				.setValue(cartController.subtotal().toDouble())
				.setContentId(cartController.getProductsSKUIdsJSONString())
				.setContentType(cartController.getProductsNamesJSONString())
			// The properties are set on the builder before build, so they are carried in the built
			// event.
			appsFlyerEvent.properties = properties
			TikTokBusinessSdk.trackTTEvent(appsFlyerEvent.build())
		}catch (e: Exception){}
	}

	/**
	 * Sends a purchase event with the same product properties as checkout. It adds the order id,
	 * voucher, delivery fee, address, wallet and total fields. The event value is still the
	 * subtotal, and the total goes only into total_amount.
	 */
	fun triggerEventOrderPlaced(cartController: CartController) {
		try {
			val properties = JSONObject()


			// If orderResponse is null, the key is removed rather than stored.
			properties.put(PROPERTY_ORDER_ID, cartController.orderResponse?.id)
			properties.put(PROPERTY_STORE_ID, NewAppData.instance.store?.id)

			properties.put(PROPERTY_SKU_ID, cartController.getProductsSKUIdsJSONString())

			properties.put(PROPERTY_SKU_NAME, cartController.getProductsNamesJSONString())

			properties.put(PROPERTY_SKU_PRICE, cartController.getSKUPricesJSONString())

			properties.put(
				PROPERTY_SKU_SPECIAL_PRICE,
				cartController.getSKUSpecialPricesJSONString()
			)

			properties.put(PROPERTY_L2_CATEGORY_ID, cartController.getL2CategoryIDJSONString())

			properties.put(
				PROPERTY_L2_CATEGORY_NAME,
				cartController.getL2CategoryNamesJSONString()
			)

			properties.put(PROPERTY_L1_CATEGORY_ID, cartController.getL1CategoryIDJSONString())

			properties.put(
				PROPERTY_L1_CATEGORY_NAME,
				cartController.getL1CategoryNamesJSONString()
			)

			properties.put(PROPERTY_QUANTITY, cartController.getProductsQuantityJSONString())
			properties.put(PROPERTY_VALUE, cartController.subtotal())

			properties.put(PROPERTY_VOUCHER_CODE, cartController.voucherCodeStr())
			properties.put(PROPERTY_VOUCHER_VALUE, cartController.voucherValueStr())
			properties.put(PROPERTY_DELIVERY_CHARGES, cartController.deliveryFeesStr())

			// When haveCurrentLocation returns null, the safe call yields null and Kotlin's
			// toString turns it into the text "null". The key is then stored with that text
			// instead of being removed.
			properties.put(
				PROPERTY_DELIVERY_ADDRESS,
				AppPreferences.haveCurrentLocation()?.address.toString()
			)
			properties.put(PROPERTY_WALLET_AMOUNT, cartController.walletAmountStr())
			// The wallet flag is sent as the text "true" or "false".
			properties.put(PROPERTY_WALLET_USED, cartController.isWalletEnabled.toString())
			properties.put(PROPERTY_TOTAL_AMOUNT, cartController.totalPriceStr())

			val appsFlyerEvent = TTPurchaseEvent.newBuilder(UUID.randomUUID().toString())
				.setCurrency(TTContentsEventConstants.Currency.PKR)
				.setValue(cartController.subtotal().toDouble())
				.setContentId(cartController.getProductsSKUIdsJSONString())
				.setContentType(cartController.getProductsNamesJSONString())
			appsFlyerEvent.properties = properties
			TikTokBusinessSdk.trackTTEvent(appsFlyerEvent.build())
		}catch (e: Exception){}
	}

	/**
	 * Sends the custom home page event with only a name and an id, and no properties.
	 */
	fun homePageEvent() {
		try {
			val eventBuilder =
				TTBaseEvent.newBuilder(
					EVENT_HOME_PAGE_VIEW,
					UUID.randomUUID().toString()
				)
					.build()

			TikTokBusinessSdk.trackTTEvent(eventBuilder)
		}catch (e: Exception){}
	}

	/**
	 * Sends the custom category page event with no properties.
	 */
	fun categoryPageEvent() {
		try {
			val eventBuilder =
				TTBaseEvent.newBuilder(
					EVENT_CATEGORY_PAGE_VIEW,
					UUID.randomUUID().toString()
				)
					.build()

			TikTokBusinessSdk.trackTTEvent(eventBuilder)
		}catch (e: Exception){}
	}

	/**
	 * Sends the custom view cart event with no properties.
	 */
	fun viewCartEvent() {
		try {
			val eventBuilder =
				TTBaseEvent.newBuilder(
					EVENT_VIEW_CART,
					UUID.randomUUID().toString()
				)
					.build()
			TikTokBusinessSdk.trackTTEvent(eventBuilder)
		}catch (e: Exception){}
	}

	/**
	 * Sends the custom voucher event with the current store id and name plus the given code and
	 * discount. A null argument drops its key from the properties, because org.json removes keys
	 * put with null.
	 */
	fun voucherAppliedEvent(voucherCode: String?, discountValue: String?) {
		try {
			val company = JSONObject()
			company.put(PROPERTY_STORE_ID, NewAppData.instance.store?.id)
			company.put(PROPERTY_STORE_NAME, NewAppData.instance.store?.name)
			company.put(PROPERTY_VOUCHER_CODE, voucherCode)
			company.put(PROPERTY_VOUCHER_VALUE, discountValue)
			val eventValues = TTBaseEvent.newBuilder(
				EVENT_VOUCHER_APPLIED,
				UUID.randomUUID().toString()
			)
			eventValues.properties = company
			TikTokBusinessSdk.trackTTEvent(eventValues.build())
		}catch (e: Exception){}
	}

}
