/*
 * Binds one banner row by loading the given entry's name value into the banner image with Glide.
 * If the entry or its name is null, nothing on the view is changed, so a recycled row keeps its
 * previous image.
 */
package com.weltedor.consumer.screens.categories_details.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemL1CatBannerBinding

class L1CatBannerViewHolder(
    private val binding: ListItemL1CatBannerBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root){

    fun onBindView(productResponse: ProductResponse?){
        productResponse?.let { it1 ->
            // The banner image URL is carried in the name field
            it1.name?.let {
                GlideApp.with(context).load(it).into(binding.imgBanner)

            }
        }
    }
}
