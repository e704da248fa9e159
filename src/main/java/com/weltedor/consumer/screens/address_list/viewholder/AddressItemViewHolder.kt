/*
 * Binds one address row in the full layout. The default flag chooses the dot, the background and
 * whether the delete icon shows. tag_id 1 or 2 sets the tag label. Taps on the edit icon, the
 * delete icon and the row container each forward the bound position and address to the matching
 * callback.
 */
package com.weltedor.consumer.screens.address_list.viewholder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.ListItemAddressBinding

class AddressItemViewHolder(
    private val binding: ListItemAddressBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBindView(
        position: Int,
        address: AddressResponse,
        onEditClick: (position: Int, addressResponse: AddressResponse) -> Unit,
        onDeleteClick: (position: Int, addressResponse: AddressResponse) -> Unit,
        onMarkDefault: (position: Int, addressResponse: AddressResponse) -> Unit
    ) {
        // The default address (is_default == 1) hides the delete icon, so onDeleteClick can only
        // be reached from a non-default row.
        if (address.is_default == 1) {
            binding.imgAddress.setImageResource(R.drawable.bg_selected_dot)
            binding.imgDelete.isVisible = false
            binding.ccAddress.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_selected)
        } else {
            binding.imgAddress.setImageResource(R.drawable.bg_unselected_dot)
            binding.imgDelete.isVisible = true
            binding.ccAddress.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_unselected)

        }

        // For any other tag_id, txtAddressTag is left unchanged and keeps the text from the layout
        // or from the row this holder last showed.
        when (address.tag_id) {
            1 -> {
                binding.txtAddressTag.text = "Home"
            }
            2 -> {
                binding.txtAddressTag.text = "Office"
            }
        }

        binding.txtAddress.text = address.fullAddress

        // Each bind replaces the listeners set by the previous bind, so a recycled holder reports
        // only its current address.
        binding.imgEdit.setOnClickListener {
            onEditClick(position, address)
        }

        binding.imgDelete.setOnClickListener {
            onDeleteClick(position, address)
        }

        binding.ccAddress.setOnClickListener {
            onMarkDefault(position, address)
        }
    }



}
