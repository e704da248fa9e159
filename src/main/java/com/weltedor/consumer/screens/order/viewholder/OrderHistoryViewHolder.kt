/*
 * Fills one order-history list row from an OrderHistoryResponse: status title and colour, order
 * id, creation time, the amount still payable, up to four product thumbnails with an overflow
 * count, and a button whose label depends on the type string. onBindView writes each value
 * straight into the binding, and the button click hands the row position and the order back to the
 * caller's callback. The Context from the constructor serves both the GlideApp image loads and the
 * label string lookup.
 */
package com.weltedor.consumer.screens.order.viewholder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ListItemOrderHistoryBinding
import com.weltedor.consumer.screens.utils.getRm

class OrderHistoryViewHolder(
    private val context: Context,
    private val binding: ListItemOrderHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        order: OrderHistoryResponse,
        onItemClicked: (Int, OrderHistoryResponse) -> Unit,
        type: String
    ) {
        // A missing status leaves the title blank, while the colour set below falls back to the
        // hint shade.
        binding.txtOrderStatus.setText(
            order.order_status?.title
        );
        binding.txtOrderId.setText("Order Id :" + order.id)
        binding.txtOrderTime.setText(order.createdAt)

        // Show the amount left after the wallet payment, if one was used
        order.payment_method?.firstOrNull { it.slug == "wallet" }?.amount?.let {
            // The wallet share is taken off the total and truncated: a total of 300 with a wallet
            // amount of 99.5 gives 200.5, shown as Rs  200.
            val finalPrice = order.total?.toDouble()?.minus(it.toDouble())?.toInt()
            binding.txtAmount.setText("Rs  $finalPrice")
        } ?: kotlin.run {
            // Reached when no wallet entry or amount exists; the total is shown as stored.
            binding.txtAmount.setText("Rs  ${order.total}")
        }

        // completed uses status_green, cancel uses status_red, and every other slug or a null
        // status uses hint.
        when (order.order_status?.slug) {
            "completed" -> {
                binding.txtOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.status_green
                    )
                )
            }

            "cancel" -> {
                binding.txtOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.status_red
                    )
                )
            }

            else -> {
                binding.txtOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.hint
                    )
                )
            }
        }

        // Products past the fourth are counted, so six products show +2.
        if (order.products.size > 4) {
            binding.txtItemsCount.setText("+${order.products.size - 4}")
            binding.txtItemsCount.visibility = View.VISIBLE
        } else {
            binding.txtItemsCount.visibility = View.GONE
        }

        val maxImage = if (order.products.size < 4) {
            order.products.size
        } else {
            4
        }

        // Hidden first so a recycled holder does not keep thumbnails from the order it showed
        // before.
        binding.img1.visibility = View.GONE
        binding.img2.visibility = View.GONE
        binding.img3.visibility = View.GONE
        binding.img4.visibility = View.GONE

        // Each shown slot gets its product image resized to 400 by 400 pixels by Glide; a product
        // without an image still makes its slot visible.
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

        // Other type values leave the button label unchanged.
        if (type == "current") {
            binding.txtTrackOrder.setText(
                context.getRm()?.appString(
                    R.string.btn_current_order_details
                )
            );
        } else if (type == "history") {
            binding.txtTrackOrder.setText(
                context.getRm()?.appString(
                    R.string.btn_history_reorder_item
                )
            );
        }

        // Replaced on each bind so the click carries this bind's position and order.
        binding.txtTrackOrder.setOnClickListener {
            onItemClicked(position, order)
        }
    }
}
