/*
 * Handles the confirm tap in the cart validation dialog. While the button shows the next label,
 * the pager moves on. Otherwise the cart is corrected from each item's verification response and
 * saved, the dialog is dismissed and the caller is told validation succeeded.
 */
package com.weltedor.consumer.screens.base

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.databinding.DialogCartValidationBinding
import com.weltedor.consumer.databinding.LayoutCartValidationPagerBinding
import com.weltedor.consumer.screens.utils.getResourceManager
import com.weltedor.consumer.utils.updateProductOnHashmapWithVerifyProductResponse

class ValidationConfirmAction(
    private val customLayout: DialogCartValidationBinding,
    private val activity: BaseActivity,
    private val layoutPager: LayoutCartValidationPagerBinding,
    private val dialog: AlertDialog, private val callBackValidateCartFromServer: (success: Boolean) -> Unit
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The branch follows the label text, which ValidationPageChangeListener sets as pages
        // change.
        if (customLayout.llYesBtn.txtAll.text == activity.getResourceManager().appString(R.string.dialog_update_cart_btn_text_next)) {
            // This jumps to page index 2 instead of advancing by one.
            layoutPager.pagerImage.currentItem = 2
        } else {
            // If a step before dismissal throws, the dialog stays open and no callback fires.
            try {
                // remove out of stock products from the cart
                activity.cartController.cartList.removeAll(activity.cartController.cartList.filter { it.OUT_OF_STOCK })
                // update caretlist product and hashmap base on verify product response data
                activity.cartController.cartList.forEach {
                    // Just Adjust Quantity Available ( Inventory )
                    if (it.QUANTITY_NOT_AVAILABLE) {
                        // Quantity drops to the reported inventory, and the store's product map is
                        // updated from the same response.
                        it.product?.cartQuantity = it?.verifyProductResponse?.inventory
                        NewAppData.instance.store?.updateProductOnHashmapWithVerifyProductResponse(it?.verifyProductResponse)
                    }
                    // Correct Maximum Quantity Available
                    else if (it.MAX_LIMIT) {
                        // The flags are checked in order, so only the first flag set on an item is
                        // applied.
                        it.product?.cartQuantity = it?.verifyProductResponse?.maximum_order_quantity
                    }
                    // Adjust Price To Be New Market Price On Success Server Validation Response
                    else if (it.PRICE_CHANGE) {
                        // Both the regular and the special price take the response's values.
                        it.product?.product_price = it?.verifyProductResponse?.product_price
                        it.product?.specialPriceFromElastic = it?.verifyProductResponse?.special_price
                    }
                }
                activity.cartController.saveCart()
                dialog.dismiss()
                callBackValidateCartFromServer.invoke(true)
            } catch (e: Exception) {
            }
        }
    }
}
