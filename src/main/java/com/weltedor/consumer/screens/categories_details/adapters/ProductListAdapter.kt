/*
 * Shows a mixed category list in a RecyclerView, where each ProductResponse carries its own
 * viewType that selects a subcategory title, product card, banner or pagination row.
 * getItemViewType reads that type, onCreateViewHolder turns it into the matching holder, and
 * onBindViewHolder binds the item after swapping in the store's copy of the product when one
 * exists. The constructor's click callbacks are forwarded to ProductViewholder, except
 * onPaginationClick, which goes to PaginationViewHolder. The adapter keeps no state of its own
 * besides the given list.
 */
package com.weltedor.consumer.screens.categories_details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemL1CatBannerBinding
import com.weltedor.consumer.databinding.ListItemProductBinding
import com.weltedor.consumer.databinding.ListItemSubcatPaginationBinding
import com.weltedor.consumer.databinding.SubcategoryTitleBinding
import com.weltedor.consumer.screens.categories_details.viewholder.L1CatBannerViewHolder
import com.weltedor.consumer.screens.categories_details.viewholder.PaginationViewHolder
import com.weltedor.consumer.screens.categories_details.viewholder.ProductViewholder
import com.weltedor.consumer.screens.categories_details.viewholder.SubCategoryTitleViewHolder

class ProductListAdapter(
    private val context: Context,
    private val cartController: CartController,
    private val productList: List<ProductResponse>,
    private val onAddItemClicked: (position: Int, productResponse: ProductResponse?) -> Unit,
    private val onRemoveItemClicked: (position: Int, productResponse: ProductResponse?) -> Unit,
    private val onItemClick: (position: Int, productResponse: ProductResponse?) -> Unit,
    private val outOfStock: (position: Int, productResponse: ProductResponse?, shownOnceCount: Int?) -> Unit,
    private val onImageClick: (productResponse: ProductResponse?) -> Unit,
    private val onPaginationClick : (position: Int, productResponse: ProductResponse) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each viewType value from getItemViewType maps to one holder. Type 150 and any unmatched
        // value both end in a product card, so an unknown type still renders as a product row.
        return when (viewType) {
            25 -> {
                val view = SubcategoryTitleBinding.inflate(LayoutInflater.from(context), parent, false)
                return SubCategoryTitleViewHolder(view, context)
            }

            150 -> {
                val view = ListItemProductBinding.inflate(LayoutInflater.from(context), parent, false)
                return ProductViewholder(view, context , AppPreferences.ADD_TO_CART_SOURCE.CATEGORY_LIST.toString())
            }

            28 -> {
                val view =
                    ListItemL1CatBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                return L1CatBannerViewHolder(view, context)
            }

            29 -> {
                val view =
                    ListItemSubcatPaginationBinding.inflate(LayoutInflater.from(context), parent, false)
                return PaginationViewHolder(view, context)
            }

            else -> {
                val view = ListItemProductBinding.inflate(LayoutInflater.from(context), parent, false)
                return ProductViewholder(view, context,AppPreferences.ADD_TO_CART_SOURCE.CATEGORY_LIST.toString())
            }

        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looks the item up in the shared store map by product_id and binds that entry when
        // present. If the instance, store, map or entry is null, the list item itself is bound
        // instead.
        val productResponse = productList?.get(position)

        var finalProductFromDb = NewAppData.getInstance()?.store?.hashMapAllProducts?.get(productResponse?.product_id)
        if (finalProductFromDb == null) finalProductFromDb = productResponse

        // Dispatches on the holder class created for this row. Only product cards get the add,
        // remove, item, out-of-stock and image callbacks, while pagination rows get the position
        // and onPaginationClick.
        if (holder is SubCategoryTitleViewHolder)
            holder.onBindView(finalProductFromDb, cartController)
        else if (holder is L1CatBannerViewHolder)
            holder.onBindView(finalProductFromDb)
        else if (holder is PaginationViewHolder)
            holder.onBindView(finalProductFromDb, position, onPaginationClick)
        else if (holder is ProductViewholder)
            holder.onBindView(
                position,
                finalProductFromDb,
                cartController,
                onAddItemClicked,
                onRemoveItemClicked,
                onItemClick,
                outOfStock,
                onImageClick
            )
    }

    override fun getItemViewType(position: Int): Int {
        // Every list item must carry a non-null viewType, because a null one makes the !! throw a
        // NullPointerException while the list lays out.
        return productList?.get(position)?.viewType!!
    }
}
