/*
 * Binds one media page of the product detail view as either a YouTube player or a product image.
 * When the media string equals the product's YouTube link, the image layout is hidden and
 * ProductDetailDialog.loadPlayer loads the player with that link. Otherwise the image layout is
 * shown and filled, and a tap on the row passes the media string to OnImageClick. A null product
 * never matches, so its pages always show images.
 */
package com.weltedor.consumer.screens.main.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemProductDetailBinding
import com.weltedor.consumer.screens.dialogs.ProductDetailDialog
import com.weltedor.consumer.screens.utils.setSafeOnClickListener

class ProductDetailItemViewHolder(private val binding: ListItemProductDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(position: Int, product : ProductResponse?, media : String, OnImageClick: (String) -> Unit, productDetailDialog: ProductDetailDialog) {

        // The player view is reached with safe calls, so each visibility change is skipped when
        // the binding has no player view.
        binding.youtubePlayerView?.visibility=View.GONE
        // The product's YouTube link is shown in the player, anything else as an image
        if(media == product?.videoYoutubeLink ){
            binding.youtubePlayerView?.visibility=View.VISIBLE
            binding.llImgProduct.root.visibility=View.GONE
            productDetailDialog.loadPlayer(binding.youtubePlayerView,media)
        }
        else{
            binding.youtubePlayerView?.visibility=View.GONE
            binding.llImgProduct.root.visibility=View.VISIBLE

            initializeProductImageWithoutStickerPromotionBanner(product,media,binding.llImgProduct);
            binding.root.setSafeOnClickListener {
                OnImageClick.invoke(media)
            }

        }

    }
}
