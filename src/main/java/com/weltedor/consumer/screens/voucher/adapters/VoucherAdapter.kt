/*
 * Binds a fixed list of possibly null vouchers to one of two card holders, chosen for the whole
 * list by isV2 through the view type. Each holder receives the position, the voucher, the list
 * type, fromCheckout and the Apply callback, and reports taps through that callback.
 */
package com.weltedor.consumer.screens.voucher.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.databinding.ListItemVoucherBinding
import com.weltedor.consumer.databinding.ListItemVoucherV2Binding
import com.weltedor.consumer.screens.voucher.viewholder.VoucherV2VH
import com.weltedor.consumer.screens.voucher.viewholder.VoucherViewHolder

/**
 * Voucher cards of one list. type is "available" or "used"; the Apply button reports the tapped
 * voucher. isV2 picks the multi-store card, otherwise the card that greys out used vouchers.
 */
class VoucherAdapter(
    private val context: Context,
    private val vouchers: List<VoucherResponse.Voucher?>,
    private val type: String,
    private val fromCheckout: Boolean,
    private val isV2: Boolean = true,
    private val onApplyClick: (position: Int, voucher: VoucherResponse.Voucher) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Same as the primary constructor with isV2 set to true.
     */
    constructor(
        context: Context,
        vouchers: List<VoucherResponse.Voucher?>,
        type: String,
        fromCheckout: Boolean,
        onApplyClick: (position: Int, voucher: VoucherResponse.Voucher) -> Unit
    ) : this(context, vouchers, type, fromCheckout, true, onApplyClick)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 141 and 142 are only the values getItemViewType returns; any other view type throws.
            141 -> VoucherV2VH(context, ListItemVoucherV2Binding.inflate(LayoutInflater.from(context), parent, false))
            142 -> VoucherViewHolder(context, ListItemVoucherBinding.inflate(LayoutInflater.from(context), parent, false))
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    /**
     * Null entries are counted too and reach the holder as null.
     */
    override fun getItemCount(): Int = vouchers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VoucherV2VH -> holder.onBindView(position, vouchers[position], type, fromCheckout, onApplyClick)
            is VoucherViewHolder -> holder.onBindView(position, vouchers[position], type, fromCheckout, onApplyClick)
        }
    }

    /**
     * Every position gets the same type, so one list never mixes the two cards.
     */
    override fun getItemViewType(position: Int): Int = if (isV2) 141 else 142
}
