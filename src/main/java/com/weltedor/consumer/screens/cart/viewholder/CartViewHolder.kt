/*
 * Binds one cart row: it shows the product with its image and price, and wires the plus, minus,
 * delete and row clicks. Each cart-changing click first updates the cart through CartController,
 * then passes the row's bound position and model to the matching callback so the list can refresh.
 */
package com.weltedor.consumer.screens.cart.viewholder

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemCartMultiBinding
import com.weltedor.consumer.screens.main.viewholder.initializeProductImageViewWithStickerAndPromotion
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.utils.quantityStatus
import com.weltedor.consumer.utils.specialPrice

class CartViewHolder(private val binding: ListItemCartMultiBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        cartModel: CartModel,
        cartController: CartController,
        onAddClicked: (Int, CartModel) -> Unit,
        onMinusClicked: (Int, CartModel) -> Unit,
        onDeleteClicked: (Int, CartModel) -> Unit,
        outOfStock: (Int, CartModel, Int) -> Unit,
        onImageClick:(ProductResponse?) -> Unit

    ) {
        binding.product = cartModel.product
        binding.executePendingBindings()
        initializeProductImageViewWithStickerAndPromotion(
            cartModel.product,
            cartModel.product?.default_image,
            binding.llImgProduct
        )

        // A non-null special price becomes the main price, with the regular price beside it struck
        // through. Otherwise only the regular price shows and the second text is hidden, which
        // also resets a recycled row that showed a discount before.
        if (cartModel.product?.specialPrice() != null) {
            binding.txtPrice.text = cartModel.product?.specialPriceStr
            binding.txtDiscountPrice.text = cartModel.product?.priceStr
            binding.txtDiscountPrice.paintFlags =
                binding.txtDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtDiscountPrice.visibility = View.VISIBLE
        } else {
            binding.txtPrice.text  = cartModel.product?.priceStr
            binding.txtDiscountPrice.visibility = View.GONE
        }

        binding.llPlusMinus.imgAddcart.setSafeOnClickListener {
            // The add goes ahead only when quantityStatus returns exactly 1. Any other status,
            // including 0 when the product is null, goes to outOfStock and leaves the cart
            // unchanged; for example, a status of 2 calls outOfStock(position, cartModel, 2).
            val quantity = cartModel.product?.quantityStatus() ?: 0
            if (quantity != 1) {
                outOfStock(position, cartModel, quantity)
            } else {
                cartController.addItemCart(
                    AppPreferences.ADD_TO_CART_SOURCE.CART.toString(),
                    cartModel.product!!
                )
                onAddClicked(position, cartModel)
            }
        }

        binding.llPlusMinus.imgMinuscart.setSafeOnClickListener {
            // A product already at zero quantity is not decremented further.
            if (cartModel.product != null && cartModel.product?.cartQuantity == 0) {
                return@setSafeOnClickListener
            }
            cartController.minusItemCart(cartModel.product!!)
            // The quantity is read again after minusItemCart, so a step from 1 to 0 is reported as
            // a deletion rather than a minus.
            if (cartModel.product != null && cartModel.product?.cartQuantity == 0) {
                onDeleteClicked(position, cartModel)
            } else {
                onMinusClicked(position, cartModel)
            }

        }

        binding.imgDelete.setSafeOnClickListener {
            try {
                // Exceptions from the removal or from the delete callback are caught and dropped,
                // so the click then ends with no further effect.
                cartController.removeItemCart(cartModel.product)
                onDeleteClicked(position, cartModel)

            } catch (Ex: Exception) {
            }
        }
        // A tap anywhere on the row passes the product, which may be null, to onImageClick.
        binding.root.setSafeOnClickListener{
            onImageClick(cartModel.product)

        }
    }
}
