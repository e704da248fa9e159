/*
 * Feeds a list of addresses into a RecyclerView and uses one row layout for every row, chosen by
 * the constructor's viewType. onCreateViewHolder inflates the dialog row for 301 or the full row
 * for 300. onBindViewHolder takes the address at the position and passes it, with the three click
 * callbacks, to whichever holder was created. getItemViewType returns the same value at every
 * position, so all rows share one layout.
 */
package com.weltedor.consumer.screens.address_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.ListItemAddressBinding
import com.weltedor.consumer.databinding.ListItemAddressForDialogBinding
import com.weltedor.consumer.screens.address_list.viewholder.AddressItemForDialogViewHolder
import com.weltedor.consumer.screens.address_list.viewholder.AddressItemViewHolder

class AddressListAdapter(
    private val context: Context,
    private val addresses: List<AddressResponse>,
    private val onEditClick: (position: Int, addressResponse: AddressResponse) -> Unit,
    private val onDeleteClick: (position: Int, addressResponse: AddressResponse) -> Unit,
    private val onMarkDefault: (position: Int, addressResponse: AddressResponse) -> Unit,
    private val viewType: Int  // 300,301
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Any value other than 300 or 301 throws, so the constructor's viewType must be one of
        // those two.
        return when (viewType) {
            301 -> {
                val binding = ListItemAddressForDialogBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                AddressItemForDialogViewHolder(binding)
            }
            300 -> {
                val binding = ListItemAddressBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                AddressItemViewHolder(binding)
            }

            else -> throw RuntimeException("No viewtype found exception!")

        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The lookup is by position straight into addresses, so the list must hold at least
        // getItemCount entries when binding runs.
        val response = addresses[position]
        // Both branches pass the same three callbacks; which of them a row actually wires up
        // depends on the holder class.
        when (holder) {
            is AddressItemViewHolder -> {
                holder.onBindView(
                    position,
                    response,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    onMarkDefault = onMarkDefault
                )
            }
            is AddressItemForDialogViewHolder -> {
                holder.onBindView(
                    position,
                    response,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    onMarkDefault = onMarkDefault
                )
            }
        }
    }

    /**
     * Position is ignored, so the list never mixes layouts; for example, an adapter built with 301
     * creates only dialog holders.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

}
