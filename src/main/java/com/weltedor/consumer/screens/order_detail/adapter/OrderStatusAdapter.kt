/*
 * Renders an order's timeline steps from `statusList`, one `OrderStatusVH` per `OrderStatusModel`.
 * Every position reports view type 131, which `onCreateViewHolder` requires; any other type
 * throws. Each step is bound with its own position.
 */
package com.weltedor.consumer.screens.order_detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ListItemOrderStatusBinding
import com.weltedor.consumer.screens.order_detail.viewholder.OrderStatusVH

/**
 * The steps of one order's timeline, one row per step.
 */
class OrderStatusAdapter(
    private val context: Context,
    private val order: OrderHistoryResponse?,
    private val statusList: List<OrderStatusModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            131 -> OrderStatusVH(ListItemOrderStatusBinding.inflate(LayoutInflater.from(context), parent, false), context)
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int = statusList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderStatusVH -> holder.onBindView(position, statusList[position])
        }
    }

    override fun getItemViewType(position: Int): Int = 131
}
