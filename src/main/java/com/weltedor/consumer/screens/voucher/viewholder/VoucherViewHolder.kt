/*
 * Fills one voucher row in a RecyclerView and styles it by a type string. Available vouchers get a
 * white card and an apply button; used vouchers get a grey card with no button and no click
 * handling. The apply callback fires with the row position and voucher, and only for a non-null
 * voucher. Text and field visibility are reset on every bind so recycled rows drop earlier values.
 * A type other than the two checked leaves the card colour and button as the previous bind left
 * them.
 */
package com.weltedor.consumer.screens.voucher.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.databinding.ListItemVoucherBinding

class VoucherViewHolder(
    private val context: Context,
    private val binding : ListItemVoucherBinding,
) : RecyclerView.ViewHolder(binding.root) {



    @SuppressLint("SetTextI18n")
    fun onBindView(
        position: Int,
        voucher: VoucherResponse.Voucher?,
        type:String,
        fromCheckOut:Boolean,
        onApplyClick: (position: Int, voucher: VoucherResponse.Voucher) -> Unit
    ) {

        // Type is compared exactly, so a value that differs only in case, such as Available, falls
        // through both branches.
        if (type == "available") {
            binding.ccCard.setCardBackgroundColor(
                ContextCompat.getColor(
                context,
                    R.color.white
            ))
            binding.llApplyBtn.cc.visibility = View.VISIBLE
            binding.llApplyBtn.txtAll.text = binding.root.context.getString(R.string.apply)
            binding.llApplyBtn.cc.setOnClickListener {voucher?.let { onApplyClick(position, it) } }

            // Even for available vouchers, the apply button shows only at checkout; this overrides
            // the VISIBLE set above.
            if (fromCheckOut){
                binding.llApplyBtn.cc.visibility = View.VISIBLE

            }else{
                binding.llApplyBtn.cc.visibility = View.GONE

            }

        } else if (type == "used") {
            // Clearing the listener stops a recycled row from still calling apply with a voucher
            // bound earlier.
            binding.ccCard.setCardBackgroundColor(
                ContextCompat.getColor(
                context,
                    R.color.grey_disabled
                ))
            binding.llApplyBtn.cc.visibility = View.GONE
            binding.llApplyBtn.cc.setOnClickListener(null)


        }

        binding.txtVoucherCode.text = voucher?.code ?: ""
        binding.txtMinOrderValue.text = voucher?.minimum_value ?: ""
        binding.txtMaxDiscount.text = voucher?.max_discount ?: ""
        binding.txtExpiry.text = voucher?.expiry ?: ""

        // All optional rows are shown first because the checks below only hide. Without this step,
        // a row hidden for a previous voucher would stay hidden.
        binding.txtExpiry.visibility = View.VISIBLE
        binding.lblExpiry.visibility = View.VISIBLE
        binding.txtMaxDiscount.visibility = View.VISIBLE
        binding.lblMaxDiscount.visibility = View.VISIBLE
        binding.txtMinOrderValue.visibility = View.VISIBLE
        binding.lblMinOrder.visibility = View.VISIBLE
        if (voucher?.expiry.isNullOrEmpty()) {
            binding.txtExpiry.visibility = View.GONE
            binding.lblExpiry.visibility = View.GONE
        }

        if (voucher?.max_discount.isNullOrEmpty()) {
            binding.txtMaxDiscount.visibility = View.GONE
            binding.lblMaxDiscount.visibility = View.GONE
        }

        if (voucher?.minimum_value.isNullOrEmpty()) {
            binding.txtMinOrderValue.visibility = View.GONE
            binding.lblMinOrder.visibility = View.GONE
        }

        // These views are reset before the try so that missing rewards, or an exception inside it,
        // leave empty views instead of stale text.
        binding.txtDescription.text = ""
        binding.txtDescription.visibility = View.VISIBLE
        binding.lblDescription.visibility = View.VISIBLE
        binding.txtVoucherValue.text = ""
        try {
            // Only the first reward is read; an empty or null list leaves the description and
            // value views empty.
            if (!voucher?.rewards.isNullOrEmpty() && (voucher?.rewards?.get(0) != null)) {
                binding.txtDescription.text = voucher?.rewards?.get(0)?.description ?: ""
                if (voucher?.rewards?.get(0)?.description.isNullOrEmpty()) {
                    binding.txtDescription.visibility = View.GONE
                    binding.lblDescription.visibility = View.GONE
                }
                if (voucher?.rewards?.get(0)?.data != null) {
                    var result = ""
                    // Matching ignores case, and a null type matches neither branch. Numeric with
                    // value 50 gives Rs 50, percentage with 10 gives 10%, and any other type
                    // leaves the value empty.
                    if (voucher?.rewards?.get(0)?.data?.discount_type.equals("numeric", true))
                        result =
                                "Rs " + (voucher?.rewards?.get(0)?.data?.discount_value?.toString()
                            ?: "")
                    else if (voucher?.rewards?.get(0)?.data?.discount_type.equals(
                            "percentage",
                            true
                        )
                    ) {
                        // A null discount value here still yields a lone %.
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
