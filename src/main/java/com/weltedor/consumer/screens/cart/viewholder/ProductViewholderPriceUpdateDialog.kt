/*
 * Binds one row of a dialog that lists cart items whose price changed, showing the product and its
 * current price from the item's verifyProductResponse, prefixed with "Rs ". The image is set after
 * the try block, so it still loads if the price binding throws.
 */
package com.weltedor.consumer.screens.cart.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.response.productPrice
import com.weltedor.consumer.data.model.response.specialPrice
import com.weltedor.consumer.databinding.ListItemProductPriceUpdateDialogBinding
import com.weltedor.consumer.screens.main.viewholder.initializeProductImageWithoutStickerPromotionBanner

class ProductViewholderPriceUpdateDialog(
    private val binding: ListItemProductPriceUpdateDialogBinding,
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
            // The special price is used whenever it is non-null. Otherwise productPrice is shown,
            // so a row never displays both prices.
            if(cartModel?.verifyProductResponse?.specialPrice() != null){
                binding.txtPrice.text = "Rs "+ cartModel?.verifyProductResponse?.specialPrice().toString()
            } else {
                binding.txtPrice.text = "Rs "+ cartModel?.verifyProductResponse?.productPrice().toString()
            }

        }catch (Ex:Exception){}
        initializeProductImageWithoutStickerPromotionBanner(
            cartModel?.product,
            cartModel?.product?.default_image,
            binding.llImgProduct
        )
    }
}
