/*
 * Binds one row of the tag list. It shows the tag text and uses the model's selected flag to
 * choose between a checked icon with the focused background and an unchecked icon with the normal
 * background. Taps on the row are passed back through the callback.
 */
package com.weltedor.consumer.screens.setlocation.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.AddressTagModel
import com.weltedor.consumer.databinding.ListItemAddressTagBinding

class AddressTagViewHolder(private val binding: ListItemAddressTagBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBindView(
        position: Int,
        tagModel: AddressTagModel,
        onTagClicked: (position: Int, tagModel: AddressTagModel) -> Unit
    ) {
        binding.apply {
            txtTag.text = tagModel.tag
            // Comparing with true means a null flag counts as unselected.
            if (tagModel.isSelected == true) {
                imgCheck.setImageResource(R.drawable.ic_check)
                ccTag.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.bg_et_focus
                )
            } else {
                imgCheck.setImageResource(R.drawable.ic_uncheck)
                ccTag.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.bg_et_normal
                )
            }
            // The listener keeps the position and model from this bind and passes those same
            // values to the callback.
            ccTag.setOnClickListener {
                onTagClicked(position, tagModel)
            }
        }
    }
}
