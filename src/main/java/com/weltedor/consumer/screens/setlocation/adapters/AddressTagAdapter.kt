/*
 * Shows a fixed list of address tags in a RecyclerView. It creates one tag view holder per row
 * and, on bind, passes that row's index, its model and the click callback to the holder. Every
 * position reports view type 45, which is the only type onCreateViewHolder accepts.
 */
package com.weltedor.consumer.screens.setlocation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.data.model.data.AddressTagModel
import com.weltedor.consumer.databinding.ListItemAddressTagBinding
import com.weltedor.consumer.screens.setlocation.viewholder.AddressTagViewHolder

class AddressTagAdapter(
    private val context: Context,
    private val tagList: List<AddressTagModel>,
    private val onTagClicked: (position: Int, model: AddressTagModel) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any other view type throws, so this value must match getItemViewType.
        return if (viewType == 45) {
            val binding = ListItemAddressTagBinding.inflate(LayoutInflater.from(context), parent,
                false)
            AddressTagViewHolder(binding = binding)
        } else {
            throw RuntimeException("No viewtype found exception!")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView supplies a position in the range 0 until tagList.size.
        val tempModel = tagList[position]
        when (holder) {
            is AddressTagViewHolder -> holder.onBindView(position, tempModel, onTagClicked)
        }
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    // Only one view type is used by this adapter
    override fun getItemViewType(position: Int): Int {
        return 45
    }
}
