/*
 * Binds one product to a RecyclerView grid cell: it fills the image, price and store-type views
 * from a ProductResponse and wires the add, remove and cell click listeners. The listeners change
 * the cart through CartController first, update the plus/minus views themselves, then report to
 * the caller through the callbacks, which receive the adapter. Each call to onBindView replaces
 * all listeners, and they capture the product and position given at that bind.
 */
package com.weltedor.consumer.screens.main.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.GridItemProductBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.dialogs.Age18PlusDialog
import com.weltedor.consumer.screens.main.adapters.ProductAdapter
import com.weltedor.consumer.screens.utils.initStoreTypeDeliveryView
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.utils.is18Plus
import com.weltedor.consumer.utils.quantityStatus
import com.weltedor.consumer.utils.specialPrice

/**
 * veiwType is fixed at construction and only decides the cell sizing in onBindView; context
 * supplies the resources and screen metrics.
 */
class ProductItemViewHolder(
    private val veiwType: Int,
    val binding: GridItemProductBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        source: String,
        position: Int,
        product: ProductResponse?,
        cartController: CartController,
        adapter: ProductAdapter,
        onAddItemClicked: ((position: Int, product: ProductResponse?, adapter: ProductAdapter) -> Unit),
        onRemoveItemClicked: ((position: Int, product: ProductResponse?, adapter: ProductAdapter) -> Unit),
        outOfStock: ((position: Int, product: ProductResponse?, outOfStock: Int) -> Unit),
        onImageClick: ((product: ProductResponse?) -> Unit)
    ) {
        binding.product = product
        // Applies the layout's bound expressions now, so the manual view changes below are made
        // after them rather than being overwritten when the binding next runs.
        binding.executePendingBindings()

        val imageList = product?.default_image
        initializeProductImageViewWithStickerAndPromotion(
            product,
            imageList,
            binding.llProductItem.llImgProduct
        )

        // With a special price, the special price becomes the main label and the regular price is
        // shown struck through beside it; without one, only the regular price shows.
        if (product?.specialPrice() != null) {
            binding.llProductItem.txtPrice.text = product?.specialPriceStr
            binding.llProductItem.txtDiscountPrice.text = product?.priceStr
            binding.llProductItem.txtDiscountPrice.paintFlags =
                binding.llProductItem.txtDiscountPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            binding.llProductItem.txtDiscountPrice.visibility = View.VISIBLE
        } else {
            binding.llProductItem.txtPrice.text = product?.priceStr
            binding.llProductItem.txtDiscountPrice.visibility = View.GONE
        }

        if (source == AppPreferences.ADD_TO_CART_SOURCE.UPSELL.toString()) {
            var params = ConstraintLayout.LayoutParams(
                context.resources.getDimension(R.dimen.product_width_height_small).toInt(),
                context.resources.getDimension(R.dimen.product_width_height_small).toInt()
            )
            params.startToStart = binding.llProductItem.clProduct.id
            params.endToEnd = binding.llProductItem.clProduct.id
        }

        // For view type 13 the cell takes half the screen width minus 60 pixels, so a 1080 px wide
        // screen gives 480 px, and a fixed large swimlane height.
        if (veiwType == 13) {
            val displayMetrics = context.resources.displayMetrics
            val layoutParams = binding.root.layoutParams
            layoutParams.width =
                (displayMetrics.widthPixels / 2) - 60
            layoutParams.height =
                context.resources.getDimension(R.dimen.product_swimlane_cell_height_large).toInt()
            binding.llProductItem.root.layoutParams = layoutParams
        }

        binding.llProductItem.llPlusMinus.imgAddcart.setOnClickListener {
            // Only status 1 lets the item be added; any other non-null status is passed to
            // outOfStock, and a null status (or null product) does nothing.
            val quantityStatus = product?.quantityStatus()
            when (quantityStatus) {
                1 -> {
                    val user = AppPreferences.user

                    // The dialog is shown only when the product is 18+ and a saved user exists who
                    // is not yet marked 18+; confirming marks and saves the user, then adds the
                    // item. With no saved user the item is added directly.
                    if (product.is18Plus() && user != null && user.isUser18Plus() == false) {
                        Age18PlusDialog(
                            binding.root.context, (binding.root.context as BaseActivity)
                        ) {
                            user?.setUser18PlusTrue()
                            AppPreferences.saveUser(user)
                            cartController.addItemCart(source, product)
                            // The minus button and count are revealed and the count set only when
                            // cartQuantity reads 1 after the add; other counts leave these views
                            // untouched here.
                            if (product?.cartQuantity == 1) {
                                binding.llProductItem.llPlusMinus.txtItemQuantity.text = product?.cartQuantity()
                                binding.llProductItem.llPlusMinus.imgMinuscart.visibility = View.VISIBLE
                                binding.llProductItem.llPlusMinus.txtItemQuantity.visibility = View.VISIBLE
                            }
                            onAddItemClicked(position, product, adapter)

                        }.showDialog()

                    } else {
                        cartController.addItemCart(source, product)
                        // Same post-add view update as in the dialog branch, for products that
                        // need no age confirmation.
                        if (product?.cartQuantity == 1) {
                            binding.llProductItem.llPlusMinus.txtItemQuantity.text = product?.cartQuantity()
                            binding.llProductItem.llPlusMinus.imgMinuscart.visibility = View.VISIBLE
                            binding.llProductItem.llPlusMinus.txtItemQuantity.visibility = View.VISIBLE
                        }
                        onAddItemClicked(position, product, adapter)

                    }
                }
                else -> {
                    if (quantityStatus != null) {
                        outOfStock(position, product, quantityStatus)
                    }
                }
            }


        }

        binding.llProductItem.llPlusMinus.imgMinuscart.setOnClickListener(View.OnClickListener
        {
            // Returns early on an empty cart count, so minusItemCart and onRemoveItemClicked are
            // not called when there is nothing to remove.
            if (product?.cartQuantity==0){
                return@OnClickListener
            }
            cartController.minusItemCart(product)
            // When the removal brings the count to 0, the minus button and count label are hidden,
            // leaving only the add button.
            if (product?.cartQuantity==0){
                binding.llProductItem.llPlusMinus.imgMinuscart.visibility = View.GONE
                binding.llProductItem.llPlusMinus.txtItemQuantity.visibility = View.GONE
            }
            onRemoveItemClicked(position, product, adapter)
        })

        // A tap anywhere on the cell forwards the bound product to onImageClick.
        binding.root.setSafeOnClickListener {
            onImageClick.invoke(product)
        }

            // With multi-store on, the delivery time and icons come from the store type that the
            // current store associates with this product; otherwise the whole store-type block is
            // hidden.
            if (ConfigData.getInstance().isMultiStoreOn) {
            val store = NewAppData.getInstance().store
            val storeAssociation = store?.storeAssociation
            val storeTypeAssociation = storeAssociation?.getStoreTypeAssociationByProduct(product)

            binding.root.initStoreTypeDeliveryView(
                binding.llProductItem.txtEstTime,
                binding.llProductItem.imgRound,
                binding.llProductItem.imgDeliveryIcon,
                storeTypeAssociation?.storeType
            )
        } else {
            binding.llProductItem.ccStoreType.visibility = View.GONE
        }
    }
}
