/*
 * Binds one saved-address row. It shows a selected or unselected dot based on the default flag, a
 * label based on the tag id, and the full address text.
 */
package com.weltedor.consumer.screens.setlocation.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.ListItemAddressBinding

class AddressViewHolder(private val binding: ListItemAddressBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBindView(
        position: Int, address: AddressResponse,
        onAddItemClicked: (position: Int, data: AddressResponse) -> Unit
    ) {
        binding.apply {
            // Only a default flag of exactly 1 shows the selected dot. Null, 0 or any other value
            // shows the unselected dot.
            if (address.is_default == null || address.is_default != 1) {
                imgAddress.setImageResource(R.drawable.bg_unselected_dot)
            } else {
                imgAddress.setImageResource(R.drawable.bg_selected_dot)
            }
            if (address.tag_id == 1) {
                txtAddressTag.text = "Home"
            } else if (address.tag_id == 2) {
                txtAddressTag.text = "Office"
            }
            txtAddress.text = address.fullAddress

        }
    }
}
