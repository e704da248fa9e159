/*
 * Lists products in a RecyclerView, each as a CheckoutMultiStoreProductVH row. The list is fixed
 * at construction and its entries are non-null. Unlike CheckoutItemsAdapter, every row is
 * therefore bound.
 */
package com.weltedor.consumer.screens.checkout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.databinding.ItemCheckoutMultiStoreBinding
import com.weltedor.consumer.screens.checkout.viewholder.CheckoutMultiStoreProductVH

class CheckoutMultiStoreProductAdapter(
    private val context: Context,
    private val productList: List<OrderHistoryResponse.Product> = ArrayList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // 121 is the only type getItemViewType returns. Any other value throws, so both
            // methods must change together.
            121 -> {
                CheckoutMultiStoreProductVH(
                    ItemCheckoutMultiStoreBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false,
                    ),
                )
            }

            else -> throw RuntimeException("No viewtype found exception!")
        }

    /**
     * An empty list gives zero rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The element type is non-null, so let here only scopes the product.
        productList[position].let { product ->
            when (holder) {
                is CheckoutMultiStoreProductVH -> {
                    holder.onBindView(position, product)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = 121
}
