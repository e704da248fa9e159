/*
 * Shows search results as a mixed list of product rows and browse-category rows, choosing the
 * layout from each item's viewType. getItemViewType maps each item to 160 or 165.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * holder's class. Product rows receive the shared cart controller and every callback. The adapter
 * only reads the list it was given.
 */
package com.weltedor.consumer.screens.search.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemBrowseCatSearchBinding
import com.weltedor.consumer.databinding.ListItemProductBinding
import com.weltedor.consumer.screens.categories_details.viewholder.ProductViewholder
import com.weltedor.consumer.screens.search.viewholder.SearchBrowseCatViewHolder

class SearchProductAdapter(
    private val context: Context,
    private val cartController: CartController,
    private val list: List<ProductResponse>,
    private val onAddItemClicked: (Int, ProductResponse?) -> Unit,
    private val onRemoveItemClicked: (Int, ProductResponse?) -> Unit,
    private val onBrowseClick: (Int) -> Unit,
    private val onItemClick: (Int, ProductResponse?) -> Unit,
    private val outOfStock: (Int, ProductResponse?, Int?) -> Unit,
    private val onImageClick: (ProductResponse?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 160 = product item, 165 = browse category item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType besides 160 and 165 throws, but getItemViewType returns only these two.
        when (viewType) {
            160 -> {
                val binding: ListItemProductBinding =
                    ListItemProductBinding.inflate(LayoutInflater.from(context), parent, false)
                // Product holders get the SEARCH value of AppPreferences.ADD_TO_CART_SOURCE as a
                // string, alongside the context.
                return ProductViewholder(
                    binding, this.context,
                    AppPreferences.ADD_TO_CART_SOURCE.SEARCH.toString()
                )
            }
            165 -> {
                return SearchBrowseCatViewHolder(
                    ListItemBrowseCatSearchBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ), context
                )
            }
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is within the list's bounds because getItemCount returns its size.
        val data = list[position]
        if (holder is ProductViewholder) {
            holder.onBindView(
                position,
                data,
                cartController,
                this.onAddItemClicked,
                this.onRemoveItemClicked,
                this.onItemClick,
                this.outOfStock,
                this.onImageClick
            )
        } else if (holder is SearchBrowseCatViewHolder)
            // Browse rows get only the position and the browse callback; the item's other fields
            // are not passed.
            holder.onBindView(position, this.onBrowseClick)
    }

    override fun getItemViewType(position: Int): Int {
        val productResponse = list[position]
        // A null viewType throws a NullPointerException; any value other than 165, such as 0,
        // becomes a product row (160).
        return when (productResponse.viewType!!) {
            165 -> 165
            else -> 160
        }
    }
}
