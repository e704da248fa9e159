/*
 * Lists addresses in a RecyclerView, each row a CheckoutAddressViewHolder bound to its address and
 * the onAddressSelect callback. The adapter reads the mutable list it was given directly rather
 * than a copy of its own. As a result, setData and any outside change to that list both alter what
 * is shown.
 */
package com.weltedor.consumer.screens.checkout.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.ListItemAddressCheckoutBinding
import com.weltedor.consumer.screens.checkout.viewholder.CheckoutAddressViewHolder

class CheckoutAddressAdapter(
    private val context: Context,
    private val addresses: MutableList<AddressResponse>,
    private val onAddressSelect: ((position: Int, address: AddressResponse) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // 400 matches getItemViewType, and every other type throws.
            400 -> {
                CheckoutAddressViewHolder(
                    ListItemAddressCheckoutBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false,
                    ),
                )
            }

            else -> throw RuntimeException("No viewtype found exception!")
        }

    override fun getItemCount(): Int = addresses.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Indexing is unchecked. It relies on position staying below addresses.size, which holds
        // as long as list changes are followed by a notify call.
        addresses[position].let { address ->
            when (holder) {
                is CheckoutAddressViewHolder -> {
                    holder.onBindView(position, address, onAddressSelect)
                }
            }
        }
    }

    /**
     * Appends rather than replaces, so calling it twice with the same two addresses shows four
     * rows. notifyDataSetChanged then redraws every row because no changed range is reported.
     */
    fun setData(list: List<AddressResponse>) {
        addresses.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = 400
}
