/*
 * Binds invoice rows from a list it only reads. Every position reports view type 134, which
 * `onCreateViewHolder` maps to an `InvoiceViewHolder`. Any other type throws, so both places must
 * change together.
 */
package com.weltedor.consumer.screens.order_detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.InvoiceResponse
import com.weltedor.consumer.databinding.ItemInvoiceBinding
import com.weltedor.consumer.screens.order_detail.viewholder.InvoiceViewHolder

/**
 * The invoices of one order; the list is shared with the fragment, which refills it and notifies.
 */
class InvoiceAdapter(
    private val context: Context,
    private val invoices: List<InvoiceResponse>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            134 -> InvoiceViewHolder(ItemInvoiceBinding.inflate(LayoutInflater.from(context), parent, false), context)
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int = invoices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound.
        when (holder) {
            is InvoiceViewHolder -> holder.onBindView(position, invoices[position])
        }
    }

    override fun getItemViewType(position: Int): Int = 134
}
