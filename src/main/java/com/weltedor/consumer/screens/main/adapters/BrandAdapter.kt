/*
 * Binds a list of brand cards into a RecyclerView, one BrandItemViewHolder per card.
 * getItemViewType returns BRAND_ITEM for every position, so onCreateViewHolder reaches its else
 * branch only if that changes. Each bind passes the position, the card and onBrandClick to the
 * holder, whose code decides when the callback fires.
 */
package com.weltedor.consumer.screens.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.databinding.ListItemBrandBinding
import com.weltedor.consumer.screens.main.viewholder.BrandItemViewHolder

class BrandAdapter(
    private val context: Context,
    private val brandList: ArrayList<Store.StoreBrandCards>,
    private val onBrandClick: (Int, Store.StoreBrandCards) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   
    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BRAND_ITEM -> {
                BrandItemViewHolder(
                    ListItemBrandBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw RuntimeException("No viewtype found exception!")
            }
        }
    }

    override fun getItemCount(): Int {
        return brandList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position must be inside brandList's bounds.
        val brand = brandList[position]
        when (holder) {
            is BrandItemViewHolder -> {
                holder.onBindView(position, brand, onBrandClick)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return BRAND_ITEM
    }

    companion object {
        /**
         * Any value works as long as getItemViewType and onCreateViewHolder agree.
         */
        private const val BRAND_ITEM = 23
    }
}
