/*
 * Binds one ordered product into a checkout row, showing its name, a quantity such as "2x" and its
 * price. A discounted product shows its special price as the main price, with the regular price
 * struck through beside it.
 */
package com.weltedor.consumer.screens.checkout.viewholder

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ListItemCheckoutProductBinding

class CheckoutItemViewHolder(private val binding: ListItemCheckoutProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        product: OrderHistoryResponse.Product
    ) {
        binding.apply {
            txtItemInfo.text = product.name ?: ""
            txtItemQuantity.text = "${product.quantity}x"

            // The strike-through flag is OR-ed in, keeping the view's other paint flags; without a
            // discount the second price is hidden.
            if (product.haveDiscount()) {
                txtPrice.text = product.specialPriceStr
                txtDiscountPrice.text = product.priceStr
                txtDiscountPrice.paintFlags = txtDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                txtDiscountPrice.visibility = View.VISIBLE
            } else {
                txtPrice.text = product.priceStr
                txtDiscountPrice.visibility = View.GONE
            }
        }
    }
}
