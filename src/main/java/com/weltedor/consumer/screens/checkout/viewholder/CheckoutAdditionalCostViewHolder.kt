/*
 * Binds one optional or mandatory extra checkout cost into a list row: its title, a rupee price,
 * an on/off switch and an info icon. The price uses the club amount only when the multi-store
 * config is on and the club flag is off. Switch changes go to the caller's callback with this
 * row's position, and tapping the icon opens a tooltip with the cost's message. The switch is
 * hidden for mandatory costs and whenever no callback is passed.
 */
package com.weltedor.consumer.screens.checkout.viewholder

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.response.Store
import com.weltedor.consumer.databinding.ListItemAdditionalCostBinding
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class CheckoutAdditionalCostViewHolder(
    private val binding: ListItemAdditionalCostBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        additionalCost: Store.AdditionalCosts,
        setToggleChangeListener: ((Int, Boolean) -> Unit)? = null, isAdditionalCostMessageAndPriceClub: Boolean = false
    ) {
        binding.apply {
            lblCostTitle.text = additionalCost.title ?: ""
            lblCostPrice.text = "Rs  ${additionalCost.additionalCost}"
            // With multi-store on and the club flag off, the club amount replaces the regular one
            // unless it is 0: cost 50 and club 0 shows "Rs  50", while club 40 shows "Rs  40".
            if (ConfigData.getInstance().isMultiStoreOn && !isAdditionalCostMessageAndPriceClub) {
                lblCostPrice.text = "Rs  ${additionalCost.additionalCostClub}"
                if (additionalCost.additionalCostClub == 0)
                    lblCostPrice.text = "Rs  ${additionalCost.additionalCost}"

            }
            try {
                if (additionalCost.isMandatory == true) {
                    switchCost.visibility = View.GONE
                } else {
                    switchCost.visibility = View.VISIBLE
                    // A null toggle is written back into the model as false, so later binds and
                    // other readers of this cost see false rather than null.
                    if (additionalCost.userToggleSwitch == null) {
                        additionalCost.userToggleSwitch = false
                    }
                    // Removing the listener before setting isChecked stops a recycled row's old
                    // listener from firing with a stale position when state is restored.
                    switchCost.setOnCheckedChangeListener(null)
                    switchCost.isChecked = additionalCost.userToggleSwitch ?: false
                }
            } catch (e: Exception) {
            }

            if (additionalCost.message.isNullOrEmpty()) {
                ivMessage.visibility = View.GONE
            } else {
                ivMessage.visibility = View.VISIBLE
                // The cost is stored on the icon's tag so the click handler reads it from the
                // tapped view.
                ivMessage.tag = additionalCost
            }

            switchCost.setOnCheckedChangeListener { compoundButton, isChecked ->
                setToggleChangeListener?.invoke(position, isChecked)
            }
            ivMessage.setOnClickListener {
                val additionalCosts = it.tag as Store.AdditionalCosts
               var message = ""
               var width = 300

                // The club message at width 600 is used only when multi-store is on and the club
                // flag is set; otherwise the regular message at width 300 is used, and a null
                // message gives empty text.
                if (ConfigData.getInstance().isMultiStoreOn) {
                    if (isAdditionalCostMessageAndPriceClub) {
                        width = 600
                        message = additionalCosts.clubMessage ?: ""
                    } else {
                        message = additionalCosts.message ?: ""
                    }
                } else {
                    message = additionalCosts.message ?: ""
                }

                SimpleTooltip.Builder(root.context)
                    .anchorView(it)
                    .text(message)
                    .setWidth(width)
                    .gravity(Gravity.BOTTOM)
                    .dismissOnOutsideTouch(true)
                    .dismissOnInsideTouch(false)
                    .build()
                    .show()
            }

            // Without a callback the switch is hidden even for a non-mandatory cost, overriding
            // the visibility set above.
            if (setToggleChangeListener == null) {
                binding.switchCost.visibility = View.GONE
            }
        }
    }
}
