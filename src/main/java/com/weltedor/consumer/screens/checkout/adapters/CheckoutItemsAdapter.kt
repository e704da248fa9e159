/*
 * Lists an order's products at checkout, one CheckoutItemViewHolder per list entry. The list is
 * fixed at construction and may hold null entries. Such entries still take up a row but are never
 * bound.
 */
package com.weltedor.consumer.screens.checkout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ListItemCheckoutProductBinding
import com.weltedor.consumer.screens.checkout.viewholder.CheckoutItemViewHolder

class CheckoutItemsAdapter(
    private val context: Context,
    private val productList: List<OrderHistoryResponse.Product?> = ArrayList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // Only type 100, the one getItemViewType returns, is created, and anything else
            // throws.
            100 -> {
                CheckoutItemViewHolder(
                    ListItemCheckoutProductBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false,
                    ),
                )
            }

            else -> throw RuntimeException("No viewtype found exception!")
        }

    /**
     * Null entries count too, so a list of three with one null gives three rows.
     */
    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // A null product skips binding, so a recycled holder at that position keeps the previous
        // product's content.
        productList[position]?.let { product ->
            when (holder) {
                is CheckoutItemViewHolder -> {
                    holder.onBindView(position, product)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = 100
}
