/*
 * Binds one row of a dialog that lists cart items failing a stock check, showing the product, a
 * reason label and, where it applies, a quantity from the item's verifyProductResponse. The three
 * flags on CartModel are checked in a fixed order, so only the first true one decides the text.
 * The image is set after the try block, so it is still drawn if the text binding throws.
 */
package com.weltedor.consumer.screens.cart.viewholder

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.databinding.ListItemProductOutOfStockDialogBinding
import com.weltedor.consumer.screens.main.viewholder.initializeProductImageWithoutStickerPromotionBanner

class ProductViewholderOutOfStockDialog(
    private val binding: ListItemProductOutOfStockDialogBinding,
    private val context: Context,
    private val source: String,
) :
    RecyclerView.ViewHolder(binding.root) {


    fun onBindView(
        position: Int, cartModel: CartModel?, cartController: CartController
    ) {
        try{
            binding.product = cartModel?.product
            binding.executePendingBindings()
            // Out of stock hides the quantity. The other two reasons show it, filled with
            // inventory for an unavailable quantity or with maximum_order_quantity for a max
            // limit. When no flag is true, the reason and quantity views keep whatever they showed
            // before.
            if (cartModel?.OUT_OF_STOCK == true) {
                binding.tvReason.text = "Out Of Stock"
                binding.tvReason.setTextColor(Color.RED)
                binding.tvQuantity.visibility = View.GONE
            } else if (cartModel?.QUANTITY_NOT_AVAILABLE == true) {
                binding.tvReason.text = "Available Quantity"
                binding.tvQuantity.visibility = View.VISIBLE
                binding.tvQuantity.text =""+ cartModel.verifyProductResponse?.inventory.toString()
            }else if(cartModel?.MAX_LIMIT == true){
                binding.tvReason.text = "Max Limit"
                binding.tvQuantity.visibility = View.VISIBLE
                binding.tvQuantity.text = cartModel.verifyProductResponse?.maximum_order_quantity.toString()
            }
        }catch (Ex:Exception){}
        initializeProductImageWithoutStickerPromotionBanner(
            cartModel?.product,
            cartModel?.product?.default_image,
            binding.llImgProduct
        )
    }
}
