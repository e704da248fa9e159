/*
 * Binds one product row of a past order with a reorder button. The button's label and background
 * follow the product's reOrderStatus, and taps on it are reported through the onReOrderItemClicked
 * callback with the row position.
 */
package com.weltedor.consumer.screens.order_detail.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ListItemOrderItemBinding
import com.weltedor.consumer.screens.utils.getRm

class OrderItemViewHolder(private val binding: ListItemOrderItemBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(position: Int, product: OrderHistoryResponse.Product, onReOrderItemClicked: (Int, OrderHistoryResponse.Product) -> Unit) {
        // The label is checked at tap time, so it reflects the text bound last. The callback runs
        // only while the button text equals the btn_history_reorder string; any other label makes
        // the tap do nothing.
        binding.txtReorder.setOnClickListener {
            if (binding.txtReorder.text.toString() == context.getRm()?.appString(R.string.btn_history_reorder)) {
                onReOrderItemClicked.invoke(position, product)
            }
        }
        binding.txtProductName.text = product.name
        // This price is always replaced below, because both discount branches set txtProductPrice.
        binding.txtProductPrice.text = product.priceStr.toString()
        // The quantity gets an x prefix, e.g. x3, and shows x0 when it is null.
        binding.txtOrderQuantity.text = "x" + (product.quantity ?: 0)
        binding.llImgProduct.txtPromotion.visibility = View.GONE
        binding.llImgProduct.txtDiscount.visibility = View.GONE
        binding.txtReorder.text = product.reOrderStatus.getPrintableName()
        // Only REORDER, NOTAVAILABLE and ADDEDTOCART change the background; any other status keeps
        // the current one.
        if (product.reOrderStatus == AppPreferences.ReOrderStatus.REORDER) {
            binding.txtReorder.background = ContextCompat.getDrawable(context, R.drawable.bg_app_btn_yellow)
        }
        if (product.reOrderStatus == AppPreferences.ReOrderStatus.NOTAVAILABLE) {
            binding.txtReorder.background = ContextCompat.getDrawable(context, R.drawable.bg_app_btn_grey_disabled)
        }
        if (product.reOrderStatus == AppPreferences.ReOrderStatus.ADDEDTOCART) {
            binding.txtReorder.background = ContextCompat.getDrawable(context, R.drawable.bg_app_btn_yellow_added_to_cart)
        }

        product.image?.let {
            GlideApp
                .with(binding.root.context)
                .load(it)
                .override(400, 400)
                .placeholder(R.drawable.loading_effect)
                .into(binding.llImgProduct.imgPagerProduct)
        }

        // A discount shows the special price with the regular price struck through; without a
        // discount the second price is hidden.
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
