/*
 * Feeds a RecyclerView of product grid cards, each bound by ProductItemViewHolder with the cart
 * controller and four click callbacks. Every row uses the single view type given at construction,
 * and onCreateViewHolder builds a holder only when that type is 12 or 13; any other value throws.
 * At bind time, a product found in NewAppData's store map under the same product_id replaces the
 * list entry, so the card shows the store's copy. The add and remove callbacks also receive this
 * adapter, so callers can refresh it after changing the cart.
 */
package com.weltedor.consumer.screens.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.GridItemProductBinding
import com.weltedor.consumer.screens.main.viewholder.ProductItemViewHolder

class ProductAdapter constructor(
    private val veiwType: Int,
    private val source: String,
    private val context: Context,
    private val cartController: CartController,
    val productList: List<ProductResponse>?,
    private val onAddItemClicked: (Int, ProductResponse, ProductAdapter) -> Unit,
    private val onRemoveItemClicked: (Int, ProductResponse, ProductAdapter) -> Unit,
    private val outOfStock: (Int, ProductResponse, Int) -> Unit,
    private val onImageClick: (ProductResponse) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            12, 13 -> {
                val binding =
                    GridItemProductBinding.inflate(LayoutInflater.from(context), parent, false)
                ProductItemViewHolder(veiwType, binding, context)
            }
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int {
        // productList must be set before the adapter is attached, because a null list throws here
        // on the first count instead of giving zero rows.
        return productList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = productList?.get(position)
        // Prefer the store's cached copy of the product when one exists
        val data = NewAppData.getInstance()?.store?.getHashMapAllProducts()?.get(product?.product_id)
        when (holder) {
            is ProductItemViewHolder -> {
                holder.onBindView(
                    source,
                    position,
                    data ?: product,
                    cartController,
                    this,
                    { i, p, a -> onAddItemClicked(i, p!!, a) },
                    { i, p, a -> onRemoveItemClicked(i, p!!, a) },
                    { i, p, status -> outOfStock(i, p!!, status) },
                    { p -> onImageClick(p!!) }
                )
            }
        }
    }

    /**
     * Every position reports the same constructor value, so one adapter never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return veiwType
    }

}
