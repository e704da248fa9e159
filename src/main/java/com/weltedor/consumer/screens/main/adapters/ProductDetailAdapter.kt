/*
 * Shows a product's media list, with one page per string in imagesList, each bound by
 * ProductDetailItemViewHolder together with the product and the ProductDetailDialog that loads
 * video players. Every position reports view type 23, which is the only type onCreateViewHolder
 * builds. A null list gives zero items.
 */
package com.weltedor.consumer.screens.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemProductDetailBinding
import com.weltedor.consumer.screens.dialogs.ProductDetailDialog
import com.weltedor.consumer.screens.main.viewholder.ProductDetailItemViewHolder

class ProductDetailAdapter constructor(
        private val context: Context,
        private val product: ProductResponse?,
        private val imagesList: ArrayList<String>?,
        private val onImageClick: (String) -> Unit,
        private val productDetailDialog: ProductDetailDialog
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            23 -> {
                val binding =
                        ListItemProductDetailBinding.inflate(LayoutInflater.from(context), parent, false)
                ProductDetailItemViewHolder(binding)
            }
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int {
        return imagesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val imgUrl = imagesList?.get(position)
        when (holder) {
            is ProductDetailItemViewHolder -> {
                // imgUrl can only be null when imagesList is null, and getItemCount then reports 0
                // rows, so toString() just passes the stored string on as a non-null String.
                holder.onBindView(position, product, imgUrl.toString(), onImageClick,productDetailDialog)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 23
    }

}
