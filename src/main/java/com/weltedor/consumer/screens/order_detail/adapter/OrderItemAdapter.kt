/*
 * Lists order products with one row type. Every position reports view type 132, the only type
 * `onCreateViewHolder` accepts. The re-order callback is handed to each holder again on every
 * bind, so recycled rows always report their current position and product.
 */
package com.weltedor.consumer.screens.order_detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ListItemOrderItemBinding
import com.weltedor.consumer.screens.order_detail.viewholder.OrderItemViewHolder

/**
 * The products of an order, each with a re-order button that reports its position and product.
 */
class OrderItemAdapter(
    private val context: Context,
    private val productList: List<OrderHistoryResponse.Product>,
    private val onReOrderItemClicked: (Int, OrderHistoryResponse.Product) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // This value must match the one returned by `getItemViewType`; otherwise inflation
            // throws.
            132 -> OrderItemViewHolder(ListItemOrderItemBinding.inflate(LayoutInflater.from(context), parent, false), context)
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderItemViewHolder -> holder.onBindView(position, productList[position], onReOrderItemClicked)
        }
    }

    override fun getItemViewType(position: Int): Int = 132
}
