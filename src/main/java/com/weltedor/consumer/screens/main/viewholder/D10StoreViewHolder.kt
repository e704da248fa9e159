/*
 * Binds one store tile by loading the full-tile image when the holder was created with view type
 * 301 and the half-tile image for any other type. Taps are forwarded with the position and store
 * to onStoreClick.
 */
package com.weltedor.consumer.screens.main.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.data.model.response.FindStore
import com.weltedor.consumer.databinding.ListItemStoreTileBinding

class D10StoreViewHolder(
    private val binding: ListItemStoreTileBinding,
    val viewType: Int
) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        storeItem: FindStore.D10Store?,
        onStoreClick: (Int, FindStore.D10Store?) -> Unit
    ) {

        if (viewType == 301) {
            GlideApp.with(binding.root.context)
                .load(storeItem?.storeTileDetail?.fullTileImage)
                .into(binding.ivStore)
        } else {
            GlideApp.with(binding.root.context)
                .load(storeItem?.storeTileDetail?.halfTileImage)
                .into(binding.ivStore)
        }

        // The listener is set again on every bind, so a recycled view reports its current position
        // and not the one it was first bound to.
        binding.root.setOnClickListener {
            onStoreClick.invoke(position, storeItem)
        }

    }

}
