/*
 * Binds one product card with its image, data-binding fields, prices, cart buttons, card tap and
 * store-type delivery row. Cart taps go first to CartController, which changes the product's
 * cartQuantity. The view holder then shows or hides the quantity views and calls the matching
 * callback with the position and product. Adding requires a quantityStatus of exactly 1. An
 * age-restricted item may also need an Age18PlusDialog confirmation first.
 */
package com.weltedor.consumer.screens.categories_details.viewholder

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemProductBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.dialogs.Age18PlusDialog
import com.weltedor.consumer.screens.main.viewholder.initializeProductImageViewWithStickerAndPromotion
import com.weltedor.consumer.screens.utils.initStoreTypeDeliveryView
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.utils.is18Plus
import com.weltedor.consumer.utils.quantityStatus
import com.weltedor.consumer.utils.specialPrice

class ProductViewholder(val binding: ListItemProductBinding,
                        private val context: Context,
                        internal val source: String) : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(position: Int,product: ProductResponse?,
                   cartController: CartController,
                   onAddItemClicked: (position: Int, products: ProductResponse?) -> Unit,
                   onRemoveItemClicked: (position: Int, products: ProductResponse?) -> Unit,
                   onItemClick: (position: Int, products: ProductResponse?) -> Unit,
                   outOfStock: (position: Int, products: ProductResponse?, quantityStatus: Int?) -> Unit,
                   onImageClick: (productResponse: ProductResponse?) -> Unit
    ) {

        // This runs before the try block, so the image is set even if the binding or price step
        // throws.
        initializeProductImageViewWithStickerAndPromotion(
            product,
            product?.default_image,
            binding.llImgProduct
        )

        // Any exception from the binding or price steps is swallowed, so the click listeners below
        // are still attached.
        try {
            binding.product = product
            binding.executePendingBindings()
            // With a special price, txtPrice shows that price and txtDiscountPrice shows the
            // regular price struck through. Without one, only the regular price is shown and the
            // struck-through view is hidden.
            if (product?.specialPrice() != null) {
                binding.txtPrice.text = product.specialPriceStr
                binding.txtDiscountPrice.text = product.priceStr
                binding.txtDiscountPrice.paintFlags =
                    binding.txtDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.txtDiscountPrice.visibility = View.VISIBLE

            } else {
                binding.txtPrice.text = product?.priceStr

                binding.txtDiscountPrice.visibility = View.GONE
            }
        } catch (e: Exception) {}

        binding.llPlusMinus.imgAddcart.setOnClickListener {
            val status = product?.quantityStatus()
            // Any status other than 1, including null when the product is null, goes to outOfStock
            // with that status, and nothing is added.
            if (status == null || status != 1) {
                outOfStock(position, product, status)
                return@setOnClickListener
            }

            product?.let {
                val user = AppPreferences.user
                // Age-restricted items need confirmation from users not yet marked as 18+
                if (it.is18Plus() && user != null && user.isUser18Plus() == false)
                    // A null user, or one already marked 18+, skips the dialog. The dialog's
                    // onSuccess saves the user as 18+ and then runs the same add steps as the
                    // plain path below.
                    Age18PlusDialog(
                        context,
                        context as BaseActivity,
                        onSuccess = {
                            user?.setUser18PlusTrue()
                            AppPreferences.saveUser(user)
                            cartController.addItemCart(source, it)
                            if (it.cartQuantity == 1) {
                                binding.llPlusMinus.txtItemQuantity.text = it.cartQuantity()
                                binding.llPlusMinus.imgMinuscart.visibility = View.VISIBLE
                                binding.llPlusMinus.txtItemQuantity.visibility = View.VISIBLE
                            }
                            onAddItemClicked(position, it)
                        }

                    ).showDialog()
                else {
                    cartController.addItemCart(source, it)
                    // The quantity views are revealed only on the first unit, when cartQuantity
                    // has just become 1. For higher counts this code does not update the quantity
                    // text.
                    if (it.cartQuantity == 1) {
                        binding.llPlusMinus.txtItemQuantity.text = it.cartQuantity()
                        binding.llPlusMinus.imgMinuscart.visibility = View.VISIBLE
                        binding.llPlusMinus.txtItemQuantity.visibility = View.VISIBLE
                    }
                    onAddItemClicked(position, it)
                }
            }

        }
        binding.llPlusMinus.imgMinuscart.setOnClickListener {
            // At zero there is nothing to remove, so the tap is ignored and onRemoveItemClicked is
            // not called.
            if (product?.cartQuantity == 0) {
                return@setOnClickListener
            }
            cartController.minusItemCart(product)
            // Once the last unit is removed, the minus button and quantity text are hidden again,
            // mirroring the reveal at 1 on the add path.
            if (product?.cartQuantity == 0) {
                binding.llPlusMinus.imgMinuscart.visibility = View.GONE
                binding.llPlusMinus.txtItemQuantity.visibility = View.GONE
            }
            onRemoveItemClicked(position, product)
        }


        // A tap anywhere on the card reports only the product, not its position, through
        // onImageClick.
        binding.root.setSafeOnClickListener {
            onImageClick(product)
        }

        // With multi-store on, the product's store-type association from NewAppData drives the
        // estimated-time, round and delivery-icon views. Otherwise the whole store-type block is
        // hidden.
        if (ConfigData.instance.isMultiStoreOn) {
            val storeType = NewAppData.instance.store?.storeAssociation?.getStoreTypeAssociationByProduct(product)
            binding.root.initStoreTypeDeliveryView(
                binding.txtEstTime,
                binding.imgRound,
                binding.imgDeliveryIcon,
                storeType?.storeType
            )
        } else {
            binding.ccStoreType.visibility = View.GONE
        }
    }
}
