/*
 * Turns navigation requests from screens into explicit Intents that open the app's other
 * activities. Each Intent is built against the held context and launched from the calling
 * activity. Arguments reach the target screen only as Intent extras under string keys, so the
 * receiving activities must read them with the same names and types. Several methods read the
 * multi-store flag from the ConfigData singleton at call time and pick a V2 screen when it is on,
 * so that config must be loaded before they run. Most methods build the Intent, add extras, start
 * it and then call applyTransition; a few also set task flags and finish the caller.
 */
package com.weltedor.consumer.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.screens.AdjustActivity
import com.weltedor.consumer.screens.LocationDisclosureActivity
import com.weltedor.consumer.screens.address_list.AddressListActivity
import com.weltedor.consumer.screens.allcategories.AllCategoriesActivity
import com.weltedor.consumer.screens.cart.CartActivity
import com.weltedor.consumer.screens.categories_details.CategoriesDetailActivity
import com.weltedor.consumer.screens.checkout.CheckoutActivity
import com.weltedor.consumer.screens.edit_profile.EditProfileActivity
import com.weltedor.consumer.screens.home.StoreActivity
import com.weltedor.consumer.screens.home.StoreActivityV2
import com.weltedor.consumer.screens.itemsuggestion.ItemSuggestionActivity
import com.weltedor.consumer.screens.livecommerce.LiveCommerceFullScreenVideo
import com.weltedor.consumer.screens.livevideolisting.LiveVideoListActivity
import com.weltedor.consumer.screens.main.StoreSelectionActivity
import com.weltedor.consumer.screens.order.OrderHistoryActivity
import com.weltedor.consumer.screens.order_detail.OrderDetailActivity
import com.weltedor.consumer.screens.order_detail.OrderDetailV2Activity
import com.weltedor.consumer.screens.order_detail.OrderTrackActivity
import com.weltedor.consumer.screens.order_success.OrderSuccessActivity
import com.weltedor.consumer.screens.order_success.OrderSuccessV2Activity
import com.weltedor.consumer.screens.payment_option.PaymentOptionActivity
import com.weltedor.consumer.screens.search.SearchActivity
import com.weltedor.consumer.screens.setlocation.SetLocationActivity
import com.weltedor.consumer.screens.termsandconditions.TermsAndConditionsActivity
import com.weltedor.consumer.screens.voucher.VoucherActivity
import com.weltedor.consumer.screens.voucher.VoucherV2Activity
import com.weltedor.consumer.screens.wallet.WalletActivity
import com.lib.webhelpcenter.WebHelpCenterActivity
import com.lib.webhelpcenter.WebHelpCenterTicketsActivity

/**
 * The held context only supplies the package for explicit Intents. Every launch goes through the
 * activity passed to each method, so one instance can serve many screens.
 */
class NavigationUtils(val context: Context) {

    /**
     * Navigate to splash screen, clearing the current task
     * @param activity
     */
    fun navigateToSplashActivity(activity: Activity) {
        // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they wipe the whole task
        // so the started screen becomes its only activity and Back cannot return to any earlier
        // screen.
        val intent = Intent(context, AdjustActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        activity.startActivity(intent)
        applyTransition(activity)
        // Finishing the caller after the start keeps it from staying alive once the task has been
        // replaced.
        activity.finish()
    }

    /**
     * The category index is written even when null, while the product id is added only when given,
     * so "product_id" is simply absent when no product is passed.
     */
    fun navigateToCategoryDetails(
        activity: FragmentActivity,
        selectedCategoryIndex: Int?=null,
        redirectToProductID: Int?=null,
        categoryDetailsCallback: (() -> Unit)? = null
    ) {
        val intent = Intent(context, CategoriesDetailActivity::class.java)
        intent.putExtra("cat_index", selectedCategoryIndex)
        if (redirectToProductID!=null){
            intent.putExtra("product_id", redirectToProductID)
        }
        activity.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to terms and conditions of the app
     * @param activity
     */
    fun navigateToTermsAndConditions(activity: Activity?) {
        val intent = Intent(context, TermsAndConditionsActivity::class.java)
        // Terms and privacy open the same activity; only the value under the "url" key
        // distinguishes which page is requested.
        intent.putExtra("url", "terms_and_conditions")
        // With a null activity nothing is started, yet applyTransition is still called; the same
        // holds for every method below that takes a nullable activity.
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to privacy policy
     * @param activity
     */
    fun navigateToPrivacyPolicy(activity: Activity?) {
        val intent = Intent(context, TermsAndConditionsActivity::class.java)
        intent.putExtra("url", "privacy_policy")
        activity?.startActivity(intent)
        applyTransition(activity)
    }

    /**
     * Navigate to checkout section
     * @param activity
     */
    fun navigateToCheckout(activity: Activity?){
        val intent = Intent(context, CheckoutActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to cart page
     * @param activity
     */
    fun navigateToCart(activity: Activity){
        // Unlike the previous-order variant below, this takes a non-null activity, so the start
        // call is never skipped.
        val intent = Intent(context, CartActivity::class.java)
        activity.startActivity(intent)
        applyTransition(activity)
    }

    /**
     * Navigate to cart page
     * @param activity
     * @param order : previous order pass to cart
     */
    fun navigateToCartWithPreviousOrder(activity: Activity?,order: OrderHistoryResponse?){
        val intent = Intent(context, CartActivity::class.java)
        // The previous order is passed whole as an extra, so OrderHistoryResponse must be a type
        // an Intent can carry; a null order is written as a null extra.
        intent.putExtra("order_from_history", order)
        activity?.startActivity(intent)
        applyTransition(activity)
    }

    /**
     * Navigate to search page
     * @param activity
     */
    fun navigateToSearch(activity: Activity?) {
        val intent = Intent(context, SearchActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }

    /**
     * Navigate to store activity
     * @param activity
     */
    fun navigateToStoreActivityWithCatId(
        activity: Activity?,
        categoryId: Int?,
        productID: Int?,
        storeID: Int?,
        storeType: AppPreferences.StoreType
    ) {
        val intent = Intent(context, StoreActivity::class.java)
        // The condition passes for any value except 0, null included. For example, categoryId 5
        // writes "cat_id"=5, null writes the key with a null value, and 0 leaves out "cat_id"
        // entirely; product id follows the same rule.
        if (categoryId != 0 || categoryId == null) {
            intent.putExtra("cat_id",categoryId)
        }
        if (productID != 0 || productID == null) {
            intent.putExtra("product_id", productID)
        }

        // Store id and store type are always written, unlike the category and product ids above.
        intent.putExtra("store_id", storeID)

        intent.putExtra("store_type", storeType)
        activity?.startActivity(intent)
        applyTransition(activity)

    }

    /**
     * Navigate to store activity
     * @param activity
     */
    fun navigateToStoreActivityV2WithCatId(
        activity: Activity?,
        categoryId: Int?,
        productID: Int?,
    ) {
        val intent = Intent(context, StoreActivityV2::class.java)
        if (categoryId != 0 || categoryId == null) {
            intent.putExtra("cat_id",categoryId)
        }
        if (productID != 0 || productID == null) {
            intent.putExtra("product_id", productID)
        }

        // "open_from_start" is fixed to true here, whereas navigateToStoreSelectionActivity lets
        // the caller choose it.
        intent.putExtra("open_from_start", true)
        // Assigning flags replaces any set earlier. CLEAR_TOP makes an existing StoreActivityV2 in
        // the task come forward with the activities above it removed, instead of stacking a second
        // copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        activity?.startActivity(intent)
        applyTransition(activity)
        // The caller is finished too, so it is not left behind the store screen.
        activity?.finish()

    }


    /**
     * Navigate to store activity
     * @param activity
     */
    fun navigateToStoreSelectionActivity(
        activity: Activity?,
        isFromCheckout: Boolean,
        isClearCart: Boolean,
        isOpenFromStart:Boolean,
        categoryId: Int?,
        productID: Int?,
        storeType: AppPreferences.StoreType,
        storeSlug:String?
    ) {


        // The flag is read on each call, so the chosen screen follows the current config. With
        // multi-store on, "store_slug" and "store_type" are never sent.
        if(ConfigData.getInstance().isMultiStoreOn()){

            val intent = Intent(context, StoreActivityV2::class.java)
            if (categoryId != 0 || categoryId == null) {
                intent.putExtra("cat_id",categoryId)
            }
            if (productID != 0 || productID == null) {
                intent.putExtra("product_id", productID)
            }
            // The checkout and clear-cart booleans pass through unchanged under the same keys in
            // both branches.
            intent.putExtra("from_checkout", isFromCheckout)
            intent.putExtra("clear_cart", isClearCart)
            intent.putExtra("open_from_start", isOpenFromStart)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            activity?.startActivity(intent)
            applyTransition(activity)
            activity?.finish()

        }else{

            // This branch writes every id unconditionally, so a 0 category or product id still
            // reaches StoreSelectionActivity, unlike the filtered V2 branch above.
            val intent = Intent(context, StoreSelectionActivity::class.java)
            intent.putExtra("store_slug", storeSlug)
            intent.putExtra("cat_id",categoryId)
            intent.putExtra("product_id", productID)
            intent.putExtra("from_checkout", isFromCheckout)
            intent.putExtra("clear_cart", isClearCart)
            intent.putExtra("open_from_start", isOpenFromStart)
            intent.putExtra("store_type", storeType)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            activity?.startActivity(intent)
            applyTransition(activity)
            activity?.finish()

        }



    }


    /**
     * Navigate to order history page
     * @param activity
     */
    fun navigateToOrderHistory(activity: Activity?) {
        val intent = Intent(context, OrderHistoryActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }

    /**
     * Navigate to order detail page
     * @param activity
     * @param order: order
     * @param invoiceSelected : Boolean
     */
    fun navigateToOrderDetail(activity: Activity?, order: OrderHistoryResponse, invoiceSelected: Boolean = false) {

        // Starts with the single-store screen and swaps in the V2 screen when multi-store is on;
        // both receive the same two extras.
        var intent = Intent(context, OrderDetailActivity::class.java)

        if (ConfigData.getInstance().isMultiStoreOn()) {
            intent = Intent(context, OrderDetailV2Activity::class.java)
        }
        intent.putExtra("order_history",order)
        intent.putExtra("invoice_selected",invoiceSelected)
        activity?.startActivity(intent)
        applyTransition(activity)

    }

    /**
     * Navigate to address list
     * @param activity: Activity
     * @param fromCheckout : Boolean
     */
    fun navigateToAddressList(activity: Activity?, fromCheckout: Boolean = false) {
        val intent = Intent(context, AddressListActivity::class.java)
        intent.putExtra("from_checkout", fromCheckout)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to vouchers
     * @param activity: Activity
     * @param fromCheckout : Boolean
     */
    fun navigateToVouchers(activity: Activity?, fromCheckout: Boolean = false) {

        // Both branches send the same "from_checkout" extra and differ only in the target voucher
        // screen.
        if(ConfigData.getInstance().isMultiStoreOn()){
            val intent = Intent(context, VoucherV2Activity::class.java)
            intent.putExtra("from_checkout", fromCheckout)
            activity?.startActivity(intent)
            applyTransition(activity)
        }else{
            val intent = Intent(context, VoucherActivity::class.java)
            intent.putExtra("from_checkout", fromCheckout)
            activity?.startActivity(intent)
            applyTransition(activity)
        }

    }


    /**
     * Navigate to location set page
     * @param activity
     * @param addressResponse : Address
     * @param isNewAddress : Boolean
     */
    fun navigateToSetLocation(activity: Activity?,
                              addressResponse: AddressResponse? = null,
                              isNewAddress: Boolean = false) {
        val intent = Intent(context, SetLocationActivity::class.java)
        // Both extras are written even at their defaults, so SetLocationActivity always receives
        // the keys, with a null address when none is given.
        intent.putExtra("address", addressResponse)
        intent.putExtra("is_new_address", isNewAddress)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to All categories screen
     * @param activity
     */
    fun navigateToAllCategories(activity: Activity?) {
        val intent = Intent(context, AllCategoriesActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to order success screen
     * @param activity
     * @param fromCheckout : Boolean
     * @param orderId : Long
     */
    fun navigateToOrderSuccess(activity: Activity?, fromCheckout: Boolean = false,orderId: Long = 0,order: OrderHistoryResponse?=null) {
        // The class is swapped as for order detail. The defaults (0 and null) are written too, so
        // the target gets all three keys on every call.
        var intent = Intent(context, OrderSuccessActivity::class.java)

        if(ConfigData.getInstance().isMultiStoreOn()){
            intent = Intent(context, OrderSuccessV2Activity::class.java)
        }

        intent.putExtra("from_checkout", fromCheckout)
        intent.putExtra("order_id", orderId)
        intent.putExtra("current_order", order)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to order track screen
     * @param activity
     * @param order : Order
     * @param invoiceSelected : Boolean
     */
    fun navigateToOrderTrack(activity: Activity?, order: OrderHistoryResponse?=null, invoiceSelected: Boolean = false, orderId: String = "" ) {
        // All three extras are written even at their defaults, so callers may pass the order
        // object, the id string, or both.
        val intent = Intent(context, OrderTrackActivity::class.java)
        intent.putExtra("current_order", order)
        intent.putExtra("invoice_selected", invoiceSelected)
        intent.putExtra("order_id", orderId)
        activity?.startActivity(intent)
        applyTransition(activity)
    }

    /**
     * Navigate to payment option screen
     * @param activity
     * @param fromCheckout : Boolean
     */
    fun navigateToPaymentOption(activity: Activity?, fromCheckout: Boolean = false) {
        val intent = Intent(context, PaymentOptionActivity::class.java)
        intent.putExtra("from_checkout", fromCheckout)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to edit profile screen
     * @param activity
     */
    fun navigateToEditProfile(activity: Activity?) {
        val intent = Intent(context, EditProfileActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }
    /**
     * Navigate to wallet screen
     * @param activity
     */
    fun navigateToWallet(activity: Activity?) {
        val intent = Intent(context, WalletActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Navigate to location disclosure screen
     * @param activity
     */
    fun navigateToLocationDisclosure(activity: Activity?) {
        val intent = Intent(context, LocationDisclosureActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    fun navigateToLiveCommerceFullScreenVideo(
        activity: Activity?,
        liveVideo: LiveVideoResponse.LiveVideo?
    ) {
        val intent = Intent(context, LiveCommerceFullScreenVideo::class.java)
        // The single video travels under "livevideo"; a null video yields a null extra.
        intent.putExtra("livevideo", liveVideo)
        activity?.startActivity(intent)
        applyTransition(activity)
    }

    fun navigateToLiveVideoList(
        activity: Activity?,
        liveVideos : List<LiveVideoResponse.LiveVideo>
    ) {
        val intent = Intent(context, LiveVideoListActivity::class.java)
        // putParcelableArrayListExtra needs an ArrayList of Parcelable items, so the incoming List
        // is copied into a new ArrayList first. An empty list still sends the key.
        intent.putParcelableArrayListExtra("livevideolist",ArrayList(liveVideos))
        activity?.startActivity(intent)
        applyTransition(activity)
    }

    fun navigateToItemSuggestion(activity: Activity?) {
        val intent = Intent(context, ItemSuggestionActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }

    /**
     * The two help-center screens come from the com.lib.webhelpcenter package and receive no
     * extras, only a plain launch.
     */
    fun navigateToWebHelpCenter(activity: Activity?) {
        val intent = Intent(context, WebHelpCenterActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }
    fun navigateToWebHelpCenterTickets(activity: Activity?) {
        val intent = Intent(context, WebHelpCenterTicketsActivity::class.java)
        activity?.startActivity(intent)
        applyTransition(activity)
    }


    /**
     * Screen transition hook; currently applies no animation
     */
    private fun applyTransition(activity: Activity?) {
    }
}
