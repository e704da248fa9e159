/*
 * Lists cart entries inside a product validation dialog, showing each either as an out-of-stock
 * row or a price-update row. The row kind comes from the viewType on each entry's product, which
 * onCreateViewHolder maps to one of two dialog holders, both created with the CATEGORY_LIST
 * add-to-cart source. onBindViewHolder then passes the entry, its position and the shared
 * CartController to that holder.
 */
package com.weltedor.consumer.screens.categories_details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.databinding.ListItemProductOutOfStockDialogBinding
import com.weltedor.consumer.databinding.ListItemProductPriceUpdateDialogBinding
import com.weltedor.consumer.screens.cart.viewholder.ProductViewholderOutOfStockDialog
import com.weltedor.consumer.screens.cart.viewholder.ProductViewholderPriceUpdateDialog

class ProductListProductValidationAdapter(
    private val context: Context,
    private val cartController: CartController,
    private val cartList: List<CartModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only types 151 and 152 are accepted and any other value throws, so every cart entry's
        // product must carry one of these before the list is handed over.
        return when (viewType) {
            151 -> {
                val binder =
                    ListItemProductOutOfStockDialogBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false)
                return ProductViewholderOutOfStockDialog(binder,
                    context,
                    AppPreferences.ADD_TO_CART_SOURCE.CATEGORY_LIST.toString())
            }
            152 -> {
                val binder =
                    ListItemProductPriceUpdateDialogBinding.inflate(LayoutInflater.from(context),
                        parent,
                        false)
                return ProductViewholderPriceUpdateDialog(binder,
                    context,
                    AppPreferences.ADD_TO_CART_SOURCE.CATEGORY_LIST.toString())
            }
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int {
        return cartList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cartModel = cartList[position]
        // Both holders take the same arguments, and position is the entry's index in cartList.
        if (holder is ProductViewholderOutOfStockDialog)
            holder.onBindView(position, cartModel, cartController)

        else if (holder is ProductViewholderPriceUpdateDialog)
            holder.onBindView(position, cartModel, cartController)
    }

    override fun getItemViewType(position: Int): Int {
        val cartModel = cartList[position]
        // Throws a NullPointerException when the entry has no product or its product's viewType is
        // null.
        return cartModel.product?.viewType!!
    }
}
