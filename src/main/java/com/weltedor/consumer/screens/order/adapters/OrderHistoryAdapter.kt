/*
 * Lists order groups in a RecyclerView, reading each row's list of OrderHistoryResponse from a
 * HashMap keyed by row position. Every row uses OrderHistoryMultiStoreVH, which receives the row's
 * orders together with the adapter's type and the item-click and collapse callbacks.
 */
package com.weltedor.consumer.screens.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ListItemMultiOrderHistoryBinding
import com.weltedor.consumer.screens.order.viewholder.OrderHistoryMultiStoreVH

class OrderHistoryAdapter(
    private val context: Context,
    private val type: String,
    private val orders: HashMap<Int, List<OrderHistoryResponse>>,
    private val onItemClicked: (orderId: Int, dataObj: OrderHistoryResponse, isMate: Boolean) -> Unit,
    private val onCollapseClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both view types inflate the same layout into the same holder class. The else branch
        // throws for any other value, which getItemViewType never returns.
        return when (viewType) {
            // view type for "current" orders
            240 -> {
                val binding = ListItemMultiOrderHistoryBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                OrderHistoryMultiStoreVH(context, binding)
            }
            250 -> {
                val binding = ListItemMultiOrderHistoryBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                OrderHistoryMultiStoreVH(context, binding)
            }
            else -> {
                throw RuntimeException("No viewtype found exception!")
            }
        }
    }

    /**
     * The count is the number of keys, while binding looks keys up by position. Rows therefore get
     * data only when the keys run 0 to size-1, for example keys {0, 1, 2} for three rows.
     */
    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orderList = orders[position]
        when (holder) {
            is OrderHistoryMultiStoreVH -> {
                // A missing key yields null, so the bind is skipped and the holder keeps whatever
                // it showed before.
                orderList?.let {
                    holder.onBindView(
                        position,
                        orderList,
                        onItemClicked,
                        type,
                        onCollapseClick
                    )
                }
            }
        }
    }

    /**
     * The same view type applies to every row: "current", in any letter case, gives 240, and any
     * other type, such as "history", gives 250.
     */
    override fun getItemViewType(position: Int): Int {
        return if (type.equals("current", true)) {
            240
        } else {
            250
        }
    }
}
