/*
 * Binds a pagination button row. The entry's name becomes the button label, and its isLoading flag
 * decides whether the button or the loader is visible. A tap swaps those two views, marks the
 * entry as loading and passes the position and entry to the caller's onClick.
 */
package com.weltedor.consumer.screens.categories_details.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ListItemSubcatPaginationBinding

class PaginationViewHolder(
    private val binding: ListItemSubcatPaginationBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root){

    fun onBindView(
        productResponse: ProductResponse?,
        position: Int,
                   onClick: (Int,ProductResponse)->Unit){
        productResponse?.let {
            binding.llBtn.txtAll.text=it.name

            if (it.isLoading){
                binding.llBtn.cc.visibility=View.GONE
                binding.loader.visibility=View.VISIBLE

            } else{
                binding.llBtn.cc.visibility=View.VISIBLE
                binding.loader.visibility=View.GONE

            }

            binding.llBtn.cc.setOnClickListener { _ ->
                if (it.isLoading){
                    binding.llBtn.cc.visibility=View.VISIBLE
                    binding.loader.visibility=View.GONE

                } else{
                    binding.llBtn.cc.visibility=View.GONE
                    binding.loader.visibility=View.VISIBLE

                }

                // Setting isLoading on the shared entry means that a later rebind of this row
                // shows the loader instead of the button.
                it.isLoading=true
                onClick(position,it)
            }

        }
    }
}
