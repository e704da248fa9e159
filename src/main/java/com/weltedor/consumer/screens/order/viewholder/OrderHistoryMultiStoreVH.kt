/*
 * Binds one list row that groups several orders, one sub-row per order, under a single collapse
 * arrow. onBindView empties the container, inflates and fills a sub-row for each order in list
 * order, and collects each sub-row's collapsible section. After the loop it shows or hides all
 * those sections together from the first order's collapseToggle flag. Tapping the arrow only flips
 * that flag and calls onCollapseClick, so the new state appears the next time the row is bound.
 * Button taps call onItemClicked with the row position, the tapped order and a flag that is true
 * only for the invoice button.
 */
package com.weltedor.consumer.screens.order.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.LayoutOrderHistoryMultiStoreBinding
import com.weltedor.consumer.databinding.ListItemMultiOrderHistoryBinding
import com.weltedor.consumer.screens.utils.copyToClipboard
import com.weltedor.consumer.screens.utils.getRm

class OrderHistoryMultiStoreVH(
    private val context: Context,
    private val binding: ListItemMultiOrderHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * orders must hold at least one element, since the collapse state is read from and written to
     * orders[0].
     */
    fun onBindView(
        position: Int,
        orders: List<OrderHistoryResponse>,
        onItemClicked: (Int, OrderHistoryResponse, Boolean) -> Unit,
        type: String,
        onCollapseClick: () -> Unit
    ) {
        // Gathers every sub-row's collapsible section so the group state can be applied to all of
        // them after the loop.
        var listCollapseView: MutableList<ConstraintLayout> = mutableListOf()
        // Cleared first because a recycled holder would otherwise keep the sub-rows of the group
        // it showed before and stack new ones beneath them.
        binding.llMultiOrder.removeAllViews()
        orders.forEach { order ->
            val rowBinding: LayoutOrderHistoryMultiStoreBinding =
                LayoutOrderHistoryMultiStoreBinding.inflate(LayoutInflater.from(context))
            binding.llMultiOrder.addView(rowBinding.root)

            listCollapseView.add(rowBinding.ccCollapseView)

            // Current orders get a track button that reports false; the invoice button is made
            // INVISIBLE so it keeps its space, and the status text is removed.
            if (type == "current") {
                rowBinding.txtOrderId.text = order.id.toString()
                rowBinding.txtOrderTime.text = order.createdAt.toString()
                rowBinding.llBtnReorder.txtAll.text =
                    context.getRm()?.appString(R.string.track_order)
                rowBinding.llBtnReorder.cc.setOnClickListener {
                    onItemClicked(position, order, false)
                }
                rowBinding.llBtnInvoice.cc.visibility = View.INVISIBLE
                rowBinding.txtStatus.visibility = View.GONE

            } else if (type == "history") {
                rowBinding.txtOrderId.text = order.id.toString()
                rowBinding.txtOrderTime.text = order.createdAt.toString()
                rowBinding.llBtnReorder.txtAll.text = context.getRm()?.appString(R.string.reorder)
                rowBinding.llBtnInvoice.txtAll.text =
                    context.getRm()?.appString(R.string.view_invoice)
                rowBinding.llBtnReorder.cc.setOnClickListener {
                    onItemClicked(position, order, false)
                }
                rowBinding.llBtnInvoice.cc.setOnClickListener {
                    onItemClicked(position, order, true)
                }
                rowBinding.txtStatus.text = order.order_status?.title ?: ""

                // Status colour: completed is green, cancel is red, and any other slug, including
                // a missing status, uses the hint colour.
                when (order.order_status?.slug) {
                    "completed" -> {
                        rowBinding.txtStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.maximum_green
                            )
                        )
                    }

                    "cancel" -> {
                        rowBinding.txtStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.status_red
                            )
                        )
                    }

                    else -> {
                        rowBinding.txtStatus.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.hint
                            )
                        )
                    }
                }
            }
            // The id text and the copy icon both copy the same Order Id: <id> string.
            rowBinding.txtOrderId.setOnClickListener {
                context.copyToClipboard("Order Id: ${order.id}")
            }
            rowBinding.imgCopy.setOnClickListener {
                context.copyToClipboard("Order Id: ${order.id}")
            }
            // With the global multi-store setting on, the label comes from the order's store type;
            // otherwise an order with no superstore value is labelled Express and any other order
            // Super Store.
            if (ConfigData.instance.isMultiStoreOn) {
                rowBinding.txtStoreName.text = order.storeType?.storeTypeText ?: ""
            } else {
                rowBinding.txtStoreName.text = if (order.superstore == null) {
                    "Express"
                } else {
                    "Super Store"
                }
            }

            // Seven products show +3 next to the four thumbnails.
            if (order.products.size > 4) {
                rowBinding.txtItemsCount.text = "+${order.products.size - 4}"
                rowBinding.txtItemsCount.visibility = View.VISIBLE
            } else {
                rowBinding.txtItemsCount.visibility = View.GONE
            }

            val maxImage = if (order.products.size < 4) {
                order.products.size
            } else {
                4
            }

            // Slots beyond the product count stay hidden; with two products only img1 and img2
            // become visible.
            rowBinding.img1.visibility = View.GONE
            rowBinding.img2.visibility = View.GONE
            rowBinding.img3.visibility = View.GONE
            rowBinding.img4.visibility = View.GONE

            for (i in 0 until maxImage) {

                when (i) {
                    0 -> {
                        rowBinding.img1.visibility = View.VISIBLE
                        order.products[i].image?.let {
                            GlideApp.with(context)
                                .load(it)
                                .override(400, 400)
                                .into(rowBinding.img1);
                        }
                    }

                    1 -> {
                        rowBinding.img2.visibility = View.VISIBLE
                        order.products[i].image?.let {
                            GlideApp.with(context)
                                .load(it)
                                .override(400, 400)
                                .into(rowBinding.img2);
                        }
                    }

                    2 -> {
                        rowBinding.img3.visibility = View.VISIBLE
                        order.products[i].image?.let {
                            GlideApp.with(context)
                                .load(it)
                                .override(400, 400)
                                .into(rowBinding.img3);
                        }
                    }

                    3 -> {
                        rowBinding.img4.visibility = View.VISIBLE
                        order.products[i].image?.let {
                            GlideApp.with(context)
                                .load(it)
                                .override(400, 400)
                                .into(rowBinding.img4);
                        }
                    }
                }
            }

            // Show the amount left after the wallet payment, if one was used
            order.payment_method?.firstOrNull { it.slug == "wallet" }?.amount?.let {
                // This holder reads the total through total(); a total() of 250 with a wallet
                // amount of 49.5 gives 200.5, shown truncated as Rs  200.
                val finalPrice = order.total()?.minus(it.toDouble())?.toInt()
                rowBinding.total.setText("Rs  $finalPrice")
            } ?: kotlin.run {
                rowBinding.total.setText("Rs  ${order.total()}")
            }
        }

        // The first order holds the collapsed state of the whole group
        if (orders[0].collapseToggle) {
            // A true flag shows every section and turns the arrow to 270 degrees; false hides them
            // and turns it to 90.
            listCollapseView.forEach {
                it.visibility = View.VISIBLE
                binding.imgArrow.rotation = 270f
            }
        } else {
            listCollapseView.forEach {
                it.visibility = View.GONE
                binding.imgArrow.rotation = 90f
            }
        }

        binding.imgArrow.setOnClickListener {
            // Changes no view here; the flipped flag on the first order takes effect only when
            // onCollapseClick leads to this row being bound again.
            orders[0].collapseToggle = orders[0].collapseToggle.not()
            onCollapseClick()
        }
    }
}
