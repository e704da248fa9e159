/*
 * Binds one live-video product row: its image, name, prices, cart quantity and the add, remove and
 * expand click handling. The card size and image weight from the inflated layout are saved once
 * and put back on each bind, because a row click shrinks them. Adding an item goes through
 * CartController and then onAddItemClicked. If the product is flagged 18+ and the saved user isn't
 * yet marked 18+, the add waits for Age18PlusDialog. Its callback marks and saves the user before
 * adding.
 */
package com.weltedor.consumer.screens.livecommerce.viewholders

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemProductLiveVideoBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.dialogs.Age18PlusDialog
import com.weltedor.consumer.utils.is18Plus
import com.weltedor.consumer.utils.quantityStatus
import com.weltedor.consumer.utils.specialPrice

class LiveVideoProductViewHolder(val binding: ListItemProductLiveVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * These three values come from the layout as inflated, before any click changes them.
     * onBindView restores them so a recycled holder doesn't keep another row's shrunken card.
     */
    private val cardWidth = binding.card.layoutParams.width
    private val cardHeight = binding.card.layoutParams.height
    private val imageWeight = (binding.ccProductImage.layoutParams as LinearLayout.LayoutParams).weight

    fun onBindView(
        position: Int,
        product: ProductResponse,
        cartController: CartController,
        onAddItemClicked: (Int, ProductResponse) -> Unit,
        onRemoveItemClicked: (Int, ProductResponse) -> Unit,
        outOfStock: (Int, ProductResponse, Int) -> Unit,
        onClick: (Int) -> Unit,
    ) {
        GlideApp.with(binding.root.context)
            .load(product.default_image)
            .into(binding.imgProduct)
        binding.txtProductName.text = product.nameStr()
        if (specialPrice(product) != null) {
            binding.txtPrice.text = product.specialPriceStr
            binding.txtPriceOriginal.text = product.specialPriceStr
            binding.txtDiscountPrice.text = product.priceStr
            binding.txtDiscountPrice.paintFlags =
                binding.txtDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtDiscountPrice.visibility = View.VISIBLE
        } else {
            binding.txtPrice.text = product.priceStr
            binding.txtPriceOriginal.text = product.priceStr
            binding.txtDiscountPrice.visibility = View.GONE
        }
        binding.llAddDelete.txtItemQuantity.text = product.cartQuantity()
        binding.txtPrice.visibility = View.VISIBLE
        (binding.ccProductImage.layoutParams as LinearLayout.LayoutParams).weight = imageWeight
        val cardParams: ViewGroup.LayoutParams = binding.card.layoutParams
        cardParams.width = cardWidth
        cardParams.height = cardHeight
        binding.card.layoutParams = cardParams
        // The position and product are fixed when the row is bound, so the click handlers report
        // the position the row had at that time.
        binding.root.setOnClickListener {
            onClick(position)
            // The card shrinks only when txtPrice is visible, so it happens once. Later clicks
            // only call onClick until a rebind shows txtPrice again.
            if (binding.txtPrice.visibility == View.VISIBLE) {
                binding.txtPrice.visibility = View.GONE
                val params : ViewGroup.LayoutParams = binding.card.layoutParams
                params.height = binding.root.context.resources.getDimensionPixelSize(R.dimen.view_80dp)
                params.width = binding.root.context.resources.getDimensionPixelSize(R.dimen.view_220dp)
                binding.card.layoutParams = params

                val params2 : LinearLayout.LayoutParams = binding.ccProductImage.layoutParams as LinearLayout.LayoutParams
                params2.weight = 0.25F
            }
        }

        // One listener serves both imgAdd and the first tap on imgCart. It ignores its view
        // argument.
        val imgAddListener = View.OnClickListener {
            val stock = product.quantityStatus()
            // Only a quantityStatus of 1 lets the add go ahead. Any other value goes to outOfStock
            // together with that status.
            if (stock == 1) {
                val user = AppPreferences.getUser()
                // The dialog shows only for an 18+ product when a user is saved and isUser18Plus()
                // returns false. With no saved user, the add goes ahead straight away.
                if (product.is18Plus() && user != null && user.isUser18Plus() == false) {
                    //show age consent dialog
                    Age18PlusDialog(
                        binding.root.context,
                        binding.root.context as BaseActivity
                    ) {
                        user.setUser18PlusTrue()
                        AppPreferences.saveUser(user)
                        cartController.addItemCart(
                            AppPreferences.ADD_TO_CART_SOURCE.LIVE_COMMERCE.toString(),
                            product
                        )
                        // The quantity label is set here only when cartQuantity reads 1 after the
                        // add. For other counts, this handler leaves the label as it was.
                        if (product.cartQuantity == 1) {
                            binding.llAddDelete.txtItemQuantity.text =
                                product.cartQuantity()
                        }
                        onAddItemClicked(position, product)
                    }.showDialog()
                } else {
                    cartController.addItemCart(
                        AppPreferences.ADD_TO_CART_SOURCE.LIVE_COMMERCE.toString(),
                        product
                    )
                    if (product.cartQuantity == 1) {
                        binding.llAddDelete.txtItemQuantity.text =
                            product.cartQuantity()
                    }
                    onAddItemClicked(position, product)
                }
            } else {
                outOfStock(position, product, stock)
            }
        }
        // The first tap swaps the cart icon for the add/remove stepper, then runs the add logic.
        // The stepper stays visible even if the add is refused as out of stock.
        binding.imgCart.setOnClickListener {
            binding.imgCart.visibility = View.GONE
            binding.llAddDelete.cc.visibility = View.VISIBLE
            imgAddListener.onClick(binding.llAddDelete.imgAdd)
        }

        binding.llAddDelete.imgAdd.setOnClickListener(imgAddListener)

        // A tap at zero quantity does nothing. A tap that brings the count to zero doesn't hide
        // the stepper here; the check below runs only on the next bind.
        binding.llAddDelete.imgDelete.setOnClickListener {
            if (product.cartQuantity != 0) {
                cartController.minusItemCart(product)
                onRemoveItemClicked(position, product)
            }
        }
        // The stepper shows when the product is already in the cart, and the cart icon shows when
        // it isn't.
        if (product.cartQuantity != 0) {
            binding.llAddDelete.cc.visibility = View.VISIBLE
            binding.imgCart.visibility = View.GONE
        } else {
            binding.llAddDelete.cc.visibility = View.GONE
            binding.imgCart.visibility = View.VISIBLE
        }
    }
}
