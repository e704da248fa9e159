/*
 * Binds one ordered product row for an invoice, with name, quantity (0 when null), line total,
 * image and unit price.
 */
package com.weltedor.consumer.screens.order_detail.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ItemCheckoutMultiStoreBinding

class OrderItemInvoiceVH (private val binding: ItemCheckoutMultiStoreBinding, private val context: Context): RecyclerView.ViewHolder(binding.root) {

    fun onBindView(position: Int, product: OrderHistoryResponse.Product) {

        binding.txtProductName.text = product.name
        binding.txtOrderQuantity.text = (product.quantity ?: 0).toString()
        binding.txtTotalPrice.text = product.totalPriceStr

        // No request is made when there is no image URL; otherwise the image loads at 400 by 400
        // pixels with a loading placeholder.
        product.image?.let {
            GlideApp
                .with(binding.root.context)
                .load(it)
                .override(400, 400)
                .placeholder(R.drawable.loading_effect)
                .into(binding.imgProduct)
        }

        // A discounted product shows the special price as its price and the regular price struck
        // through beside it; otherwise the struck-through view is hidden.
        if (product.haveDiscount()) {
            binding.txtProductPrice.text = product.specialPriceStr
            binding.txtDiscountPrice.text = product.priceStr
            binding.txtDiscountPrice.paintFlags = binding.txtDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtDiscountPrice.visibility = View.VISIBLE
        } else {
            binding.txtProductPrice.text = product.priceStr
            binding.txtDiscountPrice.visibility = View.GONE
        }
    }
}
