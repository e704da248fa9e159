/*
 * Fills one current-order list row from an OrderHistoryResponse: order id, creation time, the
 * amount still payable, up to four product thumbnails with an overflow count, and an action
 * button. onBindView writes each value into the binding, and the button's click hands the row
 * position and the order back to the caller's callback. The Context given at construction serves
 * both the GlideApp image loads and the button label strings.
 */
package com.weltedor.consumer.screens.order.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ListItemCurrentOrderBinding
import com.weltedor.consumer.screens.utils.getRm

class OrderCurrentViewHolder(
    private val context: Context,
    private val binding: ListItemCurrentOrderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        order: OrderHistoryResponse,
        onItemClicked: (Int, OrderHistoryResponse) -> Unit,
        type: String
    ) {
        binding.txtOrderId.setText("Order Id :" + order.id)
        // Delivery time is always cleared; no value from the order is shown here.
        binding.txtDeliveryTime.setText("")
        binding.txtOrderTime.setText(order.createdAt)

        // Show the amount left after the wallet payment, if one was used
        order.payment_method?.firstOrNull { it.slug == "wallet" }?.amount?.let {
            // The wallet share is subtracted from the total and truncated to a whole number, so a
            // total of 500 with a wallet amount of 120.5 gives 379.5, shown as Rs  379.
            val finalPrice = order.total?.toDouble()?.minus(it.toDouble())?.toInt()
            binding.txtAmount.setText("Rs  $finalPrice")
        } ?: kotlin.run {
            binding.txtAmount.setText("Rs  ${order.total}")
        }


        // Counts the products beyond the four thumbnails, so seven products show +3.
        if (order.products.size > 4) {
            binding.txtItemsCount.setText("+${order.products.size - 4}")
            binding.txtItemsCount.visibility = View.VISIBLE
        } else {
            binding.txtItemsCount.visibility = View.GONE
        }

        // Caps the thumbnails at four: two products fill img1 and img2 only.
        val maxImage = if (order.products.size < 4) {
            order.products.size
        } else {
            4
        }

        // All slots are hidden first because a recycled holder keeps the visibility set for its
        // previous order.
        binding.img1.visibility = View.GONE
        binding.img2.visibility = View.GONE
        binding.img3.visibility = View.GONE
        binding.img4.visibility = View.GONE

        for (i in 0 until maxImage) {

            when (i) {
                0 -> {
                    binding.img1.visibility = View.VISIBLE
                    order.products[i].image?.let {
                        GlideApp.with(context)
                            .load(it)
                            .override(400, 400)
                            .into(binding.img1);
                    }
                }

                1 -> {
                    binding.img2.visibility = View.VISIBLE
                    order.products[i].image?.let {
                        GlideApp.with(context)
                            .load(it)
                            .override(400, 400)
                            .into(binding.img2);
                    }
                }

                2 -> {
                    binding.img3.visibility = View.VISIBLE
                    order.products[i].image?.let {
                        GlideApp.with(context)
                            .load(it)
                            .override(400, 400)
                            .into(binding.img3);
                    }
                }

                3 -> {
                    binding.img4.visibility = View.VISIBLE
                    order.products[i].image?.let {
                        GlideApp.with(context)
                            .load(it)
                            .override(400, 400)
                            .into(binding.img4);
                    }
                }
            }
        }

        // Any type other than current or history leaves the button label as it was.
        if (type == "current") {
            binding.txtTrackOrder.setText(
                context.getRm()?.appString(R.string.btn_current_order_details)
            );
        } else if (type == "history") {
            binding.txtTrackOrder.setText(
                context.getRm()?.appString(R.string.btn_history_reorder_item)
            );
        }

        // Set again on each bind so the click reports this bind's position and order.
        binding.txtTrackOrder.setOnClickListener {
            onItemClicked(position, order)
        }
    }
}
