/*
 * Binds one product in a multi-store checkout row: name, quantity, total price, an image loaded
 * with Glide and a unit price. A discounted product shows its special price as the unit price and
 * the regular price struck through beside it.
 */
package com.weltedor.consumer.screens.checkout.viewholder

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ItemCheckoutMultiStoreBinding

class CheckoutMultiStoreProductVH(private val binding: ItemCheckoutMultiStoreBinding) : RecyclerView.ViewHolder(binding.root){
    fun onBindView(
        position: Int,
        product: OrderHistoryResponse.Product
    ) {
        binding.apply {
            txtProductName.text = product.name ?: ""
            // A null quantity is shown as "0".
            txtOrderQuantity.text = (product.quantity ?: 0).toString()
            txtTotalPrice.text = product.totalPriceStr
            val loadUrl = product.image
            // A load starts only for a non-null URL. The image is resized to 400 by 400 pixels and
            // shows the loading drawable until it arrives.
            if (loadUrl != null) {
                GlideApp.with(root.context).load(loadUrl)
                    .override(400, 400)
                    .placeholder(R.drawable.loading_effect)
                    .into(imgProduct)
            }
            // Same pricing rule as the single-store row. The second price view is hidden when
            // there is no discount, so the strike-through flag has no effect there.
            if (product.haveDiscount()) {
                txtProductPrice.text = product.specialPriceStr
                txtDiscountPrice.text = product.priceStr
                txtDiscountPrice.paintFlags = txtDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                txtDiscountPrice.visibility = View.VISIBLE
            } else {
                txtProductPrice.text = product.priceStr
                txtDiscountPrice.visibility = View.GONE
            }
        }
    }
}
