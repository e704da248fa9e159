/*
 * Extension helpers that load a product's main image into a pager image layout with Glide. One
 * variant also shows or hides the sticker, percent-off and promotion overlays from the product's
 * fields; the other hides all three overlays.
 */
package com.weltedor.consumer.screens.main.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemPagerImageBinding

fun RecyclerView.ViewHolder.initializeProductImageViewWithStickerAndPromotion(
    product: ProductResponse?,
    media: String?,
    llImgProduct: ListItemPagerImageBinding
) {
    // The main image loads only for a non-null media link and is decoded at 400×400 pixels.
    if (media!=null){
        GlideApp.with(llImgProduct.root.context)
            .load(media)
            .override(400, 400)
            .into(llImgProduct.imgPagerProduct)
    }


    // Each overlay is hidden when its field is null or empty (including a null product), otherwise
    // filled and made visible; the sticker is loaded at 100×100 pixels.
    if (product?.stickerImageLink.isNullOrEmpty()) {
        llImgProduct.ivSticker.visibility = View.GONE
    } else {
        llImgProduct.ivSticker.visibility = View.VISIBLE
        GlideApp.with(llImgProduct.root.context)
            .load(product?.stickerImageLink)
            .override(100, 100)
            .into(llImgProduct.ivSticker)
    }
    if (product?.skuPercentOff.isNullOrEmpty()) {
        llImgProduct.txtDiscount.visibility = View.GONE
    } else {
        llImgProduct.txtDiscount.text = product?.skuPercentOff
        llImgProduct.txtDiscount.visibility = View.VISIBLE
    }

    if (product?.skuPromotionText.isNullOrEmpty()) {
        llImgProduct.txtPromotion.visibility = View.GONE
    } else {
        llImgProduct.txtPromotion.text = product?.skuPromotionText
        llImgProduct.txtPromotion.visibility = View.VISIBLE
    }
}

/**
 * Hides the sticker, discount and promotion views before loading the image; the product parameter
 * is not read here.
 */
fun RecyclerView.ViewHolder.initializeProductImageWithoutStickerPromotionBanner(
    product: ProductResponse?,
    media: String?,
    llImgProduct: ListItemPagerImageBinding
) {
    llImgProduct.ivSticker.visibility = View.GONE
    llImgProduct.txtDiscount.visibility = View.GONE
    llImgProduct.txtPromotion.visibility = View.GONE
    if (media!=null) {
        GlideApp.with(llImgProduct.root.context)
            .load(media)
            .override(400, 400)
            .into(llImgProduct.imgPagerProduct)
    }
}
