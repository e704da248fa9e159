/*
 * Shows live-video products in a RecyclerView with a single row type. Each bind passes the product
 * at that position, the shared CartController and every click callback to
 * LiveVideoProductViewHolder, which wires up all the row's behaviour. The adapter keeps no
 * selection or quantity state of its own.
 */
package com.weltedor.consumer.screens.livecommerce.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemProductLiveVideoBinding
import com.weltedor.consumer.screens.livecommerce.viewholders.LiveVideoProductViewHolder

class LiveVideoProductsAdapter(
    private val context: Context,
    private val videoList: List<ProductResponse>,
    private val cartController: CartController,
    private val onAddItemClicked: (Int, ProductResponse) -> Unit,
    private val onRemoveItemClicked: (Int, ProductResponse) -> Unit,
    private val outOfStock: (Int, ProductResponse, Int) -> Unit,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position reports the same type code, 405, so onCreateViewHolder's branch always gets a
     * matching type.
     */
    override fun getItemViewType(position: Int): Int {
        return 405
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 405 throws here. A second row type would need its own branch.
        if (viewType == 405) {
            val binding = ListItemProductLiveVideoBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return LiveVideoProductViewHolder(binding)
        } else throw RuntimeException("No viewtype found exception!")

    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = videoList[position]
        // The type check just narrows the holder; since only LiveVideoProductViewHolder is
        // created, it always passes.
        if (holder is LiveVideoProductViewHolder)
            holder.onBindView(
                position,
                product,
                cartController,
                onAddItemClicked,
                onRemoveItemClicked,
                outOfStock,
                onClick
            )
    }
}
