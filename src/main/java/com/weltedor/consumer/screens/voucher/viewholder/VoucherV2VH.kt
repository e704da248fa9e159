/*
 * Fills one voucher row in a RecyclerView from a possibly null VoucherResponse.Voucher. The caller
 * passes the row position, a type string, a checkout flag and an apply callback to onBindView. The
 * callback fires with that position and voucher when the apply button is tapped, and only when the
 * voucher is non-null. Each bind sets the text and visibility of every field, so a recycled row
 * does not keep values from the voucher it showed before.
 */
package com.weltedor.consumer.screens.voucher.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.databinding.ListItemVoucherV2Binding
import com.weltedor.consumer.screens.utils.setSafeOnClickListener

class VoucherV2VH(
    private val context: Context,
    private val binding : ListItemVoucherV2Binding,
) : RecyclerView.ViewHolder(binding.root) {



    @SuppressLint("SetTextI18n")
    fun onBindView(
        position: Int,
        voucher: VoucherResponse.Voucher?,
        type:String,
        fromCheckOut:Boolean,
        onApplyClick: (position: Int, voucher: VoucherResponse.Voucher) -> Unit
    ) {

        // The card is white on every bind, whatever the type argument holds.
        binding.ccCard.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            ))
        binding.llApplyBtn.cc.visibility = View.VISIBLE
        binding.llApplyBtn.txtAll.text = binding.root.context.getString(R.string.apply)
        // The listener is replaced on each bind so it captures the current position and voucher
        // rather than those from an earlier bind.
        binding.llApplyBtn.cc.setSafeOnClickListener {
             voucher?.let { onApplyClick(position, it) }
        }

        // The apply button stays visible only at checkout; this overrides the VISIBLE set above.
        if (fromCheckOut){
            binding.llApplyBtn.cc.visibility = View.VISIBLE

        }else{
            binding.llApplyBtn.cc.visibility = View.GONE

        }

        // Null fields become empty text, which clears stale values left in a recycled row.
        binding.txtVoucherCode.text = voucher?.code ?: ""
        binding.txtMinOrderValue.text = voucher?.minimum_value ?: ""
        binding.txtMaxDiscount.text = voucher?.max_discount ?: ""
        binding.txtExpiry.text = voucher?.expiry ?: ""

        // Each optional row hides its value and label together. Both branches set visibility, so a
        // row hidden for an earlier voucher reappears.
        if (voucher?.expiry.isNullOrEmpty()) {
            binding.txtExpiry.visibility = View.GONE
            binding.lblExpiry.visibility = View.GONE
        } else {
            binding.txtExpiry.visibility = View.VISIBLE
            binding.lblExpiry.visibility = View.VISIBLE
        }

        if (voucher?.max_discount.isNullOrEmpty()) {
            binding.txtMaxDiscount.visibility = View.GONE
            binding.lblMaxDiscount.visibility = View.GONE
        } else {
            binding.txtMaxDiscount.visibility = View.VISIBLE
            binding.lblMaxDiscount.visibility = View.VISIBLE
        }

        if (voucher?.minimum_value.isNullOrEmpty()) {
            binding.txtMinOrderValue.visibility = View.GONE
            binding.lblMinOrder.visibility = View.GONE
        } else {
            binding.txtMinOrderValue.visibility = View.VISIBLE
            binding.lblMinOrder.visibility = View.VISIBLE
        }

        try {
            // Only the first reward is shown; an empty or null list leaves the description and
            // value views empty.
            binding.txtDescription.text = ""
            binding.txtVoucherValue.text = ""
            // The description row is made visible before the reward check so that a row hidden for
            // a previous voucher is restored.
            binding.txtDescription.visibility = View.VISIBLE
            binding.lblDescription.visibility = View.VISIBLE
            if (!voucher?.rewards.isNullOrEmpty() && (voucher?.rewards?.get(0) != null)) {
                binding.txtDescription.text = voucher?.rewards?.get(0)?.description ?: ""
                if (voucher?.rewards?.get(0)?.description.isNullOrEmpty()) {
                    binding.txtDescription.visibility = View.GONE
                    binding.lblDescription.visibility = View.GONE
                }
                if (voucher?.rewards?.get(0)?.data != null) {
                    var result = ""
                    // The type match ignores case, and a null type matches neither branch. For
                    // example, type NUMERIC with value 50 gives Rs 50, and an unknown type leaves
                    // the value text empty.
                    if (voucher?.rewards?.get(0)?.data?.discount_type.equals("numeric", true))
                        result =
                            "Rs " + (voucher?.rewards?.get(0)?.data?.discount_value?.toString() ?: "")
                    else if (voucher?.rewards?.get(0)?.data?.discount_type.equals(
                            "percentage",
                            true
                        )
                    ) {
                        // For example, percentage with value 10 gives 10%; a null value still
                        // yields a lone %.
                        result = voucher?.rewards?.get(0)?.data?.discount_value?.toString() ?: ""
                        result += "%"
                    }
                    binding.txtVoucherValue.text = result
                }
            }
        } catch (e: Exception) {
        }

    }



}
