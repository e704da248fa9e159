/*
 * Shows an invoice's products in the multi-store checkout row layout. Every position reports view
 * type 133, the only type `onCreateViewHolder` builds. Any other type throws, and a holder of
 * another class is left unbound.
 */
package com.weltedor.consumer.screens.order_detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ItemCheckoutMultiStoreBinding
import com.weltedor.consumer.screens.order_detail.viewholder.OrderItemInvoiceVH

/**
 * The products billed on one invoice.
 */
class OrderItemInvoiceAdapter(
    private val context: Context,
    private val productList: List<OrderHistoryResponse.Product>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            133 -> OrderItemInvoiceVH(ItemCheckoutMultiStoreBinding.inflate(LayoutInflater.from(context), parent, false), context)
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    /**
     * The count follows the list it was given; changes to that list need a notify call from its
     * owner.
     */
    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderItemInvoiceVH -> holder.onBindView(position, productList[position])
        }
    }

    override fun getItemViewType(position: Int): Int = 133
}
