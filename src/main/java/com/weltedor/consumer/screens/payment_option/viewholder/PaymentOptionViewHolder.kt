/*
 * Binds one payment option row from a CardResponse: the label, card brand icon, verification
 * message, selection styling and click handlers. A type 1 option shows its title with an inert
 * forward arrow. A type 2 option shows a masked card number, and its arrow becomes a delete button
 * unless fromCheckout is set. Selection styling first comes from is_default, then the fromCheckout
 * block overrides it. Visibility and listeners are set again on every bind because the same holder
 * is reused for different rows.
 */
package com.weltedor.consumer.screens.payment_option.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.CardResponse
import com.weltedor.consumer.databinding.ListItemPaymentOptionBinding

class PaymentOptionViewHolder(private val binding: ListItemPaymentOptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        optionModel: CardResponse,
        onClick: (Int, CardResponse) -> Unit,
        onDeleteClick: (Int, CardResponse) -> Unit,
        fromCheckout: Boolean = false
    ) {

        // Reset first so a reused row does not keep an earlier card's message; the type 2 branch
        // may show it again.
        binding.txtVerificationRequired.visibility = View.GONE

        when (optionModel.type) {
            1 -> {
                binding.imgCard.visibility = View.GONE
                binding.imgArrowPaymentMode.setImageResource(R.drawable.ic_arrow_forward)
                // Clearing the listener drops any delete handler left over from a card row that
                // this holder showed before.
                binding.imgArrowPaymentMode.setOnClickListener(null)
                binding.txtPaymentMode.text = optionModel.title
            }
            2 -> {
                binding.txtPaymentMode.text =
                    "****-****-****-${optionModel.last_four_digits}"
                binding.imgCard.visibility = View.VISIBLE

                if (optionModel.message?.isNotEmpty() == true) {
                    binding.txtVerificationRequired.visibility = View.VISIBLE
                    binding.txtVerificationRequired.text = optionModel.message
                } else {
                    binding.txtVerificationRequired.visibility = View.GONE
                }

                // Matching ignores case, so "VISA" also matches; any other scheme sets no image
                // here.
                if (optionModel.scheme.equals("visa", true)) {
                    binding.imgCard.setImageResource(R.drawable.ic_visa)
                } else if (optionModel.scheme.equals("mastercard", true)) {
                    binding.imgCard.setImageResource(R.drawable.ic_mastercard)
                }

                // At checkout the arrow does nothing; elsewhere it becomes a delete button that
                // reports the row's position and model.
                if (fromCheckout) {
                    binding.imgArrowPaymentMode.setImageResource(R.drawable.ic_arrow_forward)
                    binding.imgArrowPaymentMode.setOnClickListener(null)
                } else {
                    binding.imgArrowPaymentMode.setImageResource(R.drawable.ic_delete)
                    binding.imgArrowPaymentMode.setOnClickListener {
                        onDeleteClick(position, optionModel)
                    }
                }
            }
        }

        // Only is_default equal to 1 gets the selected look; any other value gets the unselected
        // one.
        if (optionModel.is_default == 1) {
            binding.imgSelectedPayment.setImageResource(R.drawable.bg_selected_dot)
            binding.cc.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_selected)
        } else {
            binding.imgSelectedPayment.setImageResource(R.drawable.bg_unselected_dot)
            binding.cc.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_unselected)
        }

        // The whole container reports taps, passing the position captured when the row was bound.
        binding.cc.setOnClickListener { onClick(position, optionModel) }

        when {
            // Outside checkout this replaces the styling set above, so the selected dot and
            // background appear only when fromCheckout is true.
            fromCheckout -> binding.imgSelectedPayment.visibility = View.VISIBLE
            else -> {
                binding.imgSelectedPayment.visibility = View.GONE
                binding.imgSelectedPayment.setImageResource(R.drawable.bg_unselected_dot)
                binding.cc.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.bg_unselected)
            }
        }
    }
}
