/*
 * Wraps a checkout address row binding as a RecyclerView view holder, with a bind method taking
 * the row position, the address and a selection callback.
 */
package com.weltedor.consumer.screens.checkout.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.ListItemAddressCheckoutBinding

class CheckoutAddressViewHolder(private val binding: ListItemAddressCheckoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBindView(
        position: Int,
        address: AddressResponse,
        onAddressSelect: (position: Int, address: AddressResponse) -> Unit
    ) {
    }
}
