/*
 * Binds one address row in the dialog layout. It shows the selected dot and background when
 * is_default equals 1 and the unselected ones otherwise. It writes fullAddress into txtAddress and
 * makes a tap on the row container call onMarkDefault with the bound position and address. The
 * edit and delete callbacks are accepted but not attached to any view here.
 */
package com.weltedor.consumer.screens.address_list.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.ListItemAddressForDialogBinding

class AddressItemForDialogViewHolder(
    private val binding: ListItemAddressForDialogBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBindView(
        position: Int,
        address: AddressResponse,
        onEditClick: (position: Int, addressResponse: AddressResponse) -> Unit,
        onDeleteClick: (position: Int, addressResponse: AddressResponse) -> Unit,
        onMarkDefault: (position: Int, addressResponse: AddressResponse) -> Unit
    ) {
        // Both branches set the dot image and the background, so a recycled holder does not keep
        // the previous row's default styling.
        if (address.is_default == 1) {
            binding.imgAddress.setImageResource(R.drawable.bg_selected_dot)
            binding.ccAddress.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_selected)
        } else {
            binding.imgAddress.setImageResource(R.drawable.bg_unselected_dot)
            binding.ccAddress.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_unselected)

        }

        when (address.tag_id) {
            1 -> {
                binding.txtAddress.text
            }
            2 -> {
            }
        }

        binding.txtAddress.text = address.fullAddress
        // The listener captures the position and address from this bind and reports them until the
        // holder is bound again.
        binding.ccAddress.setOnClickListener {
            onMarkDefault(position, address)
        }

    }



}
