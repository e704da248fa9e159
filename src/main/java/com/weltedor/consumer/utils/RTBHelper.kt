/*
 * Builds event postback URLs from fixed templates and passes each one to K2RTBAPI.track, one
 * method per app event such as home, category, listing, cart, checkout and purchase. Every method
 * first fills the device-type and advertising-id placeholders through
 * replaceAdvertisingIdandDeviceType, then the event-specific ones. Product id lists are written as
 * comma-separated text with no spaces. Each method catches every exception, so a failed build or
 * send never reaches the caller. The injected cart controller is used only to list products when
 * the cart is viewed.
 */
package com.weltedor.consumer.utils

import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RTBHelper : KoinComponent {
    /**
     * Koin's inject is lazy, so the controller is resolved on its first use in
     * triggerEventViewCart.
     */
    private val cartController: CartController by inject()

    fun triggerEventHomePage() {
        try {
            val url =
                "https://omni.creativecdn.com/partner/omni/postbacks?pkey=YOUR_PARTNER_KEY&type=none&ckt={{TYPE}}&ck={{ADVERTISING-ID}}&tag=pr_YOUR_PARTNER_KEY_home"
            K2RTBAPI.track(url = replaceAdvertisingIdandDeviceType(url))
        } catch (ignored: Exception) {
        }
    }

    fun triggerEventCategoryPage(categoryName: String) {
        try {
            val url =
                "https://omni.creativecdn.com/partner/omni/postbacks?pkey=YOUR_PARTNER_KEY&type=none&ckt={{TYPE}}&ck={{ADVERTISING-ID}}&tag=pr_YOUR_PARTNER_KEY_system_category_{{CATEGORY-NAME}}"
            // Only spaces are replaced with hyphens, so "Soft Drinks" becomes "Soft-Drinks"; other
            // characters stay as they are.
            val targetURL =
                replaceAdvertisingIdandDeviceType(url).replace(
                    "{{CATEGORY-NAME}}",
                    categoryName.replace(" ", "-")
                )
            K2RTBAPI.track(url = targetURL)
        } catch (ignored: Exception) {
        }
    }

    fun triggerEventSearchOrProductListing(productList: List<ProductResponse?>?) {
        try {
            val url =
                "https://omni.creativecdn.com/partner/omni/postbacks?pkey=YOUR_PARTNER_KEY&type=none&ckt={{TYPE}}&ck={{ADVERTISING-ID}}&tag=pr_YOUR_PARTNER_KEY_listing_{{PRODUCT-IDs}}"
            // A null entry in the list adds the text "null" as its id.
            val ProductAsISINCodes = ArrayList<String>()
            if (productList != null) {
                for (product in productList) {
                    ProductAsISINCodes.add(
                        product?.product_id.toString()
                    )
                }
            }
            // The list's toString gives "[12, 34]", and stripping spaces and brackets leaves
            // "12,34"; a null or empty list leaves the placeholder empty.
            var targetURL =
                replaceAdvertisingIdandDeviceType(url).replace(
                    "{{PRODUCT-IDs}}",
                    ProductAsISINCodes.toString()
                )
                    .replace(" ", "").replace("[", "").replace("]", "")

            K2RTBAPI.track(url = targetURL)
        } catch (ignored: Exception) {
        }
    }

    fun triggerEventAddedtoCart(productResponse: ProductResponse) {
        try {
            var url =
                "https://omni.creativecdn.com/partner/omni/postbacks?pkey=YOUR_PARTNER_KEY&type=none&ckt={{TYPE}}&ck={{ADVERTISING-ID}}&tag=pr_YOUR_PARTNER_KEY_basketadd_{{PRODUCT-ID}}"
            url = replaceAdvertisingIdandDeviceType(url)
            // A null product_id is written as "null".
            url = url.replace("{{PRODUCT-ID}}", productResponse.product_id.toString())
            K2RTBAPI.track(url = url)
        } catch (ignored: Exception) {
        }
    }

    fun triggerEventProductView(productResponse: ProductResponse?) {
        try {
            val url =
                "https://omni.creativecdn.com/partner/omni/postbacks?pkey=YOUR_PARTNER_KEY&type=none&ckt={{TYPE}}&ck={{ADVERTISING-ID}}&tag=pr_YOUR_PARTNER_KEY_offer_{{PRODUCT-ID}}"
            var targetURL = replaceAdvertisingIdandDeviceType(url)
            // With a null product the id becomes "null"; the space removal runs over the whole URL
            // after the id is inserted.
            targetURL =
                targetURL.replace("{{PRODUCT-ID}}", productResponse?.product_id.toString()).replace(" ", "");

            K2RTBAPI.track(targetURL)
        } catch (ignored: Exception) {
        }
    }

    fun triggerEventViewCart() {
        try {
            val url =
                "https://omni.creativecdn.com/partner/omni/postbacks?pkey=YOUR_PARTNER_KEY&type=none&ckt={{TYPE}}&ck={{ADVERTISING-ID}}&tag=pr_YOUR_PARTNER_KEY_basketstatus_{{PRODUCT-IDs}}"
            val ProductAsISINCodes = ArrayList<String>()
            // Each cart entry's product id is collected in cart order; an empty cart gives an
            // empty id list.
            for (cartModel in cartController.cartList) {
                val product = cartModel.product
                ProductAsISINCodes.add(
                    product?.product_id.toString()
                )
            }
            var targetURL =
                replaceAdvertisingIdandDeviceType(url).replace(
                    "{{PRODUCT-IDs}}",
                    ProductAsISINCodes.toString()
                ).replace(" ", "")
                    .replace("[", "")
                    .replace("]", "")

            K2RTBAPI.track(targetURL)
        } catch (ignored: Exception) {
        }
    }

    fun triggerEventCheckOut() {
        try {
            val url =
                "https://omni.creativecdn.com/partner/omni/postbacks?pkey=YOUR_PARTNER_KEY&type=none&ckt={{TYPE}}&ck={{ADVERTISING-ID}}&tag=pr_YOUR_PARTNER_KEY_startorder"
            // The checkout event has no placeholders beyond the shared two.
            val targetURL = replaceAdvertisingIdandDeviceType(url)
            K2RTBAPI.track(url = targetURL)
        } catch (ignored: Exception) {
        }
    }

    fun triggerEventPurchase(response: OrderHistoryResponse) {
        try {
            val url =
                "https://omni.creativecdn.com/partner/omni/postbacks?pkey=YOUR_PARTNER_KEY&type=none&ckt={{TYPE}}&ck={{ADVERTISING-ID}}&tag=pr_YOUR_PARTNER_KEY_conversion_order_purchase_{{ORDER-VALUE}}_{{ORDER-ID}}_{{PRODUCT-IDs}}&cd={{DEDUPLICATION}}"
            val products = ArrayList<String>()
            for (product in response.products) {
                products.add(product.productId.toString())
            }
            // Spaces and brackets are stripped before the order id and value are filled in, so
            // those two values are inserted unchanged; a total of 150 is written as "150.00", and
            // deduplication is always "false".
            var targetURL = replaceAdvertisingIdandDeviceType(url).replace(
                "{{PRODUCT-IDs}}", products.toString()
            ).replace(" ", "")
                .replace("[", "").replace("]", "")
                    .replace("{{ORDER-ID}}",response.id.toString())
                    .replace("{{ORDER-VALUE}}","${response.total}.00")
                    .replace("{{DEDUPLICATION}}","false")
            K2RTBAPI.track(url = targetURL)
              } catch (ignored: Exception) {
        }
    }

    /**
     * TYPE always becomes "aaid", and the stored id is inserted with its hyphens removed, so
     * "ab-12" becomes "ab12".
     */
    private fun replaceAdvertisingIdandDeviceType(s: String): String {
        var s = s
        s = s.replace("{{TYPE}}", "aaid")
        s = s.replace("{{ADVERTISING-ID}}", AppPreferences.GAID.toString().replace("-", ""))
        return s
    }

}
