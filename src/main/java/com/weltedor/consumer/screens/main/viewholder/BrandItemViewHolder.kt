/*
 * Binds one brand card by loading its image with Glide at a fixed 260x368 size into the category
 * image view, and sends taps with the bound position and brand to onBrandClick.
 */
package com.weltedor.consumer.screens.main.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.databinding.ListItemBrandBinding

class BrandItemViewHolder(private val binding: ListItemBrandBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        brand: Store.StoreBrandCards,
        onBrandClick: (Int, Store.StoreBrandCards) -> Unit
    ) {

        GlideApp.with(binding.root.context)
            .load(brand.imageUrl)
            .override(260,368)
            .into(binding.llCategoryImg.imgCategory)
        // The listener is replaced on each bind, so it reports the latest position and brand.
        binding.root.setOnClickListener {
            onBrandClick.invoke(position, brand)
        }
    }

}
