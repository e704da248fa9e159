/*
 * Drives a screen's cart bar from the shared CartController. It shows or hides the bar, rebinds
 * the layout when the cart changes, and turns the controller's delivery-fee tiers and subtotal
 * into a tick, a progress bar and a message. The observers set up in init either set the bar's
 * visibility or call updateCartBinding, which always calls updateDeliveryFeesView. That method
 * keeps state across calls in lastSubtotal, previousIndex, isAnimating and isCompleted, so each
 * result depends on earlier calls, and the bounce animation's end callback can run it again. With
 * showFeesDetail false, the fee views end hidden after every update.
 */
package com.weltedor.consumer.screens.cart

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.databinding.LayoutCart1Binding
import com.weltedor.consumer.screens.utils.getRm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Must be built on the main thread while the activity is alive, since init writes a LiveData
 * value, registers observers with the activity as lifecycle owner and changes views.
 */
class CartViewHelper(
    val activity: AppCompatActivity,
    val binding: LayoutCart1Binding,
    var showFeesDetail: Boolean
) : KoinComponent {

    /**
     * Every call shares this one animation instance, and each update replaces its listener, so
     * only the latest call's onAnimationEnd runs.
     */
    val anim: Animation = AnimationUtils.loadAnimation(activity, R.anim.bounce)
    /**
     * Subtotal seen by the previous fee update; a larger current subtotal counts as the cart
     * growing and is what can start the tick animation.
     */
    var lastSubtotal: Int = 0
    /**
     * Tier index chosen by the last update that found a tier; read to work out the discount gained
     * when the tier changes.
     */
    var previousIndex: Int = 0
    /**
     * True while a bounce runs; the progress and congratulation cases hold back so that the
     * animation's end can redraw them.
     */
    var isAnimating: Boolean = false
    /**
     * True once free delivery has been shown, so the congratulation does not animate again until a
     * drop in subtotal clears it or case 1 or 2 of feeCase runs.
     */
    var isCompleted: Boolean = false
    var status: Int = 0

    /**
     * Resolved from Koin on first access, which happens in init.
     */
    val cartController: CartController by inject()

    init {

        // The LiveData value is set before observing, so the observer below receives it once the
        // activity is at least started.
        updateCartButtonVisibility()

        // A null value counts as visible; only an explicit false or an empty list hides the bar
        // and clears the tick's tag and visibility.
        cartController.cartButtonVisibility.observe(activity) { response ->
            if (!cartController.cartList.isNullOrEmpty() && response != false)
                binding.ccCart.visibility = View.VISIBLE
            else {
                binding.ccCart.visibility = View.GONE
                binding.imgTick.tag = null
                binding.imgTick.visibility = View.GONE
                status = 0
            }
        }

        cartController.cartItemUpdate.observe(activity) { response ->
            updateCartBinding()
        }

        // Only a true value rebinds; false is ignored.
        cartController.cartBindingUpdate.observe(activity) {
            if (it) {
                updateCartBinding()
            }
        }
        // Binds once right away so the bar is filled without waiting for a change.
        updateCartBinding()
    }

    fun updateCartBinding() {
        binding.cart = cartController
        // Applies the new binding at once, before the fee views are adjusted below.
        binding.executePendingBindings()
        updateDeliveryFeesView()
        // Runs after updateDeliveryFeesView, so the fee logic still updates its state but the fee
        // views end hidden, whatever it showed.
        if (!showFeesDetail) {
            binding.progressDeliveryFee.visibility = View.GONE
            binding.imgTick.visibility = View.GONE
            binding.txtDeliveryFeeDescription.visibility = View.GONE
        }
    }

    fun updateCartButtonVisibility() {
        // Setting the value notifies the observer registered in init; LiveData requires this on
        // the main thread.
        cartController.cartButtonVisibility.value = !cartController.cartList.isNullOrEmpty()
        if (!showFeesDetail) {
            binding.progressDeliveryFee.visibility = View.GONE
            binding.imgTick.visibility = View.GONE
            binding.txtDeliveryFeeDescription.visibility = View.GONE
        }
    }

    private fun updateDeliveryFeesView() {
        try {
            // A null fee list stops here, leaving lastSubtotal and the views as they were.
            val deliveryFees = cartController.deliveryFeesArrayForCalculatingCartViewTicker() ?: return
            val subTotal = cartController.subTotalForCalculatingCartViewTicker()

            if (deliveryFees.size > 0) {
                // Find the fee tier for the current subtotal, otherwise the last tier the subtotal has passed
                val selectedIndex =
                    deliveryFees.indexOfFirst { subTotal > (it.min_order?.toDouble()?.toInt() ?: 0) && subTotal <= (it.max_order?.toDouble()?.toInt() ?: 0) }
                        .takeIf { it != -1 } ?: deliveryFees.indexOfLast {
                        subTotal > (it.min_order?.toDouble()?.toInt() ?: 0) && subTotal >= (it.max_order?.toDouble()?.toInt() ?: 0)
                    }


                val fee = if (selectedIndex == -1) {
                    null
                } else {
                    deliveryFees.getOrNull(selectedIndex)
                }

                // With no tier, no view changes and previousIndex keeps its old value; only the
                // drop check and lastSubtotal below still run.
                if (selectedIndex != -1) {
                    val nextIndex = selectedIndex + 1
                    // Find out the case to handle
                    val feeCase = when {
                        // Case 1 means a next tier still lowers the fee, 2 means progress toward a
                        // zero-fee last tier or the last tier's max, and 3 means free delivery is
                        // reached. With the tiers above, subtotal 30 gives 1, 70 gives 2 and 250
                        // gives 3.
                        selectedIndex == deliveryFees.lastIndex -> {

                            if ((deliveryFees.last().amount?.toDouble()?.toInt() ?: 0) == 0) {
                                3
                            } else if (subTotal < (deliveryFees.last().max_order?.toDouble()
                                    ?.toInt() ?: 0)
                            ) {
                                2
                            } else if (subTotal >= (deliveryFees.last().max_order?.toDouble()
                                    ?.toInt() ?: 0)
                            ) {
                                3
                            } else 0
                        }

                        nextIndex == deliveryFees.lastIndex -> {

                            if ((deliveryFees.last().amount?.toDouble()?.toInt() ?: 0) == 0) {
                                2
                            } else {
                                1
                            }
                        }

                        nextIndex < deliveryFees.lastIndex -> {

                            1
                        }

                        else -> 0
                    }
                    // Text for the amount still needed. Subtotal 30 gives the next tier's min, 50,
                    // minus 30 = "20". Subtotal 70 gives the last tier's min, 100, minus 70 =
                    // "30". A reached last tier gives "0.0".
                    val remainAmountForFree = when {
                        selectedIndex == deliveryFees.lastIndex -> {
                            if (feeCase == 2) {
                                (deliveryFees.last().max_order?.let {
                                    (it.toDouble()
                                        .toInt() - subTotal)
                                }).toString()
                            } else {
                                "0.0"
                            }
                        }

                        nextIndex == deliveryFees.lastIndex -> {
                            (deliveryFees.last().min_order?.let {
                                (it.toDouble()
                                    .toInt() - subTotal)
                            }).toString()
                        }

                        nextIndex < deliveryFees.lastIndex -> {
                            (deliveryFees[nextIndex].min_order?.let {
                                (it.toDouble()
                                    .toInt() - subTotal)
                            }).toString()
                        }

                        else -> {
                            "0.0"
                        }
                    }


                    // 0 means no animation, 1 a bounce with the discount gained, 2 a bounce with
                    // the free-delivery message. A tier change on a rising subtotal animates; with
                    // no rise or the same tier, only reaching a zero-fee or fully passed last tier
                    // on a rise animates.
                    val animType = when {

                        lastSubtotal >= subTotal
                                || previousIndex == selectedIndex -> {

                            if (lastSubtotal < subTotal && selectedIndex == deliveryFees.lastIndex) {

                                if ((deliveryFees.last().amount?.toDouble()?.toInt() ?: 0) == 0) {
                                    isAnimating = true
                                    2
                                } else if (subTotal >= (deliveryFees.last().max_order?.toDouble()
                                        ?.toInt() ?: 0)
                                ) {
                                    isAnimating = true
                                    2
                                } else {
                                    0
                                }
                            } else if (lastSubtotal > subTotal && selectedIndex == deliveryFees.lastIndex) {

                                // Falling back within the last tier clears the flag without
                                // animating.
                                isAnimating = false
                                0
                            } else {
                                0
                            }
                        }

                        lastSubtotal < subTotal
                                && previousIndex != selectedIndex &&
                                (selectedIndex != deliveryFees.size - 1) -> {
                            isAnimating = true
                            1
                        }

                        // Entering a paid last tier below its max shows the discount (1);
                        // otherwise free delivery (2).
                        lastSubtotal < subTotal && previousIndex != selectedIndex &&
                                (selectedIndex == deliveryFees.size - 1) -> {
                            isAnimating = true

                            if ((deliveryFees.last().amount?.toDouble()?.toInt() ?: 0) == 0) {
                                2
                            } else if (subTotal < (deliveryFees.last().max_order?.toDouble()
                                    ?.toInt() ?: 0)) {
                                1
                            } else {
                                2
                            }
                        }

                        else -> {
                            0
                        }
                    }
                    // Replaces any earlier listener, and the callbacks capture this call's
                    // selectedIndex.
                    anim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {

                            isAnimating = false
                            // While free delivery shows, hides the fee views one second later
                            // unless a newer update has cleared isCompleted meanwhile;
                            // lifecycleScope cancels the coroutine when the activity is destroyed.
                            if (isCompleted) {
                                activity.lifecycleScope.launch {
                                    delay(1000)
                                    if (isCompleted) {
                                        binding.imgTick.visibility = View.GONE
                                        binding.progressDeliveryFee.visibility = View.GONE
                                        binding.txtDeliveryFeeDescription.visibility = View.GONE
                                    }
                                }
                            }
                            // previousIndex is set to this selectedIndex at the end of this call,
                            // so this re-run happens unless another update changed the tier. It
                            // can draw the case 2 state held back while isAnimating was true. With
                            // an unchanged subtotal, lastSubtotal now equals it, so animType is 0
                            // and no new bounce starts.
                            if (previousIndex == selectedIndex)
                                updateDeliveryFeesView()
                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }

                    })
                    when (animType) {
                        1 -> {
                            binding.imgTick.startAnimation(anim)
                            binding.imgTick.visibility = View.VISIBLE
                            // INVISIBLE keeps the progress bar's space in the layout.
                            binding.progressDeliveryFee.visibility = View.INVISIBLE
                            binding.txtDeliveryFeeDescription.visibility = View.VISIBLE
                            // previousIndex still holds the old tier here: moving from tier 0 (fee
                            // 5) to tier 1 (fee 2) reports 3.
                            val diffAmount =
                                (deliveryFees[previousIndex].amount?.toDouble()?.toInt() ?: 0) - (fee?.amount?.toDouble()
                                    ?.toInt() ?: 0)
                            binding.txtDeliveryFeeDescription.text =
                                activity.getRm()
                                    ?.appStringArg(
                                        R.string.txt_cart_you_got_amount_off_on_your_oder,
                                        diffAmount.toString()
                                    )
                        }

                        2 -> {
                            // When already completed, the animation is skipped, and isAnimating is
                            // reset here because no animation will end to reset it.
                            if (!isCompleted) {
                                binding.imgTick.startAnimation(anim)
                                binding.imgTick.visibility = View.VISIBLE
                                binding.progressDeliveryFee.visibility = View.INVISIBLE
                                binding.txtDeliveryFeeDescription.visibility = View.VISIBLE
                                binding.txtDeliveryFeeDescription.text =
                                    activity.getRm()
                                        ?.appString(R.string.lbl_cart_view_congrats_free_delivery)
                            } else {
                                isAnimating = false
                            }
                            isCompleted = true
                        }
                    }
                    // Applied after the animation choice, so these view settings override those
                    // above when both run.
                    when (feeCase) {
                        // Runs even while animating. With subtotal 30 in tier 0 it shows "20"
                        // remaining, 5 − 2 = 3 off, and progress 30 / 50 × 100 = 60.
                        1 -> {
                            isCompleted = false
                            val diffAmount =
                                (fee?.amount?.toDouble()?.toInt() ?: 0) - (deliveryFees[nextIndex].amount?.toDouble()
                                    ?.toInt() ?: 0)
                            binding.imgTick.visibility = View.INVISIBLE
                            binding.progressDeliveryFee.visibility = View.VISIBLE
                            binding.txtDeliveryFeeDescription.visibility = View.VISIBLE
                            binding.txtDeliveryFeeDescription.text =
                                activity.getRm()
                                    ?.appStringArgs(
                                        R.string.txt_cart_view_x_remaining_y_off,
                                        remainAmountForFree,
                                        diffAmount.toString()
                                    )
                            binding.progressDeliveryFee.progress =
                                ((subTotal.toDouble()
                                    .div(fee?.max_order?.toDouble()?.toInt() ?: 0)) * 100).toInt()
                        }

                        2 -> {
                            isCompleted = false
                            // Held back during a bounce so that onAnimationEnd's re-run draws it.
                            // With subtotal 70 it shows "30" remaining and progress 70 / 100 × 100
                            // = 70.
                            if (!isAnimating) {
                                binding.imgTick.visibility = View.INVISIBLE
                                binding.progressDeliveryFee.visibility = View.VISIBLE
                                binding.txtDeliveryFeeDescription.visibility = View.VISIBLE
                                binding.txtDeliveryFeeDescription.text =
                                    activity.getRm()
                                        ?.appStringArg(
                                            R.string.txt_cart_view_x_remaining_to_avail_free_delivery,
                                            remainAmountForFree
                                        )
                                binding.progressDeliveryFee.progress =
                                    ((subTotal.toDouble()
                                        .div(fee?.max_order?.toDouble()?.toInt() ?: 0)) * 100).toInt()
                            }
                        }

                        3 -> {

                            // Shown without animation, and only when no bounce runs and free
                            // delivery is not yet marked completed.
                            if (!isAnimating && !isCompleted) {
                                binding.imgTick.visibility = View.VISIBLE
                                binding.progressDeliveryFee.visibility = View.INVISIBLE
                                binding.txtDeliveryFeeDescription.visibility = View.VISIBLE
                                binding.txtDeliveryFeeDescription.text =
                                    activity.getRm()
                                        ?.appString(R.string.lbl_cart_view_congrats_free_delivery)
                            }
                        }
                    }

                    // Stored only when a tier was found.
                    previousIndex = selectedIndex
                }

                // A drop below a paid last tier's max clears isCompleted, so reaching it again
                // animates the congratulation anew.
                if (lastSubtotal > subTotal) {
                    if ((deliveryFees.last().amount?.toDouble()?.toInt() ?: 0) != 0) {
                        if (subTotal < (deliveryFees.last().max_order?.toDouble()
                                ?.toInt() ?: 0)) {
                            isCompleted = false
                        }
                    }
                }
                // Updated only after every comparison above has used the old value.
                lastSubtotal = subTotal
            } else if (deliveryFees.size == 0 && subTotal > 0) {

                // An empty fee list with a positive subtotal is treated as free delivery. Each
                // such call bounces the tick and shows the congratulation, then hides the views a
                // second after the animation ends. lastSubtotal and previousIndex are left as they
                // were, and a subtotal of 0 or less changes nothing.
                isCompleted = true
                isAnimating = true
                // Unlike the listener above, this one never reruns the fee update.
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {

                        isAnimating = false
                        if (isCompleted) {
                            activity.lifecycleScope.launch {
                                delay(1000)
                                if (isCompleted) {

                                    binding.imgTick.visibility = View.GONE
                                    binding.progressDeliveryFee.visibility = View.GONE
                                    binding.txtDeliveryFeeDescription.visibility = View.GONE
                                }
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
                binding.imgTick.startAnimation(anim)
                binding.imgTick.visibility = View.VISIBLE
                binding.progressDeliveryFee.visibility = View.INVISIBLE
                binding.txtDeliveryFeeDescription.visibility = View.VISIBLE
                binding.txtDeliveryFeeDescription.text =
                    activity.getRm()?.appString(R.string.lbl_cart_view_congrats_free_delivery)
            }
        } catch (e: Exception) {
            // Malformed fee data leaves the view unchanged
        }
    }

}
