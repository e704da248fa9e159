/*
 * Fills one category row with the title, an image loaded through Glide at 300 by 300 pixels, and a
 * click listener that reports this row.
 */
package com.weltedor.consumer.screens.allcategories.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.databinding.ListItemCategoryPageBinding
import com.weltedor.consumer.utils.categoryName
import com.weltedor.consumer.utils.default_Image

class CategoryPageViewHolder(
    private val binding: ListItemCategoryPageBinding,
    ) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindView(
        position: Int,
        category: CategoryResponse?,
        onCategoryClick: (Int, CategoryResponse?) -> Unit
    ) {

        binding.apply {

            llCategoryImg.txtTitle.text = category?.categoryName()

            GlideApp.with(binding.root.context)
                .load(category?.default_Image())
                .override(300,300)
                .into(binding.llCategoryImg.imgCategory)

            root.setOnClickListener {
                // The position and category are captured when the row is bound, so a click reports
                // the values from the latest bind of this holder.
                onCategoryClick(position, category)
            }
        }//end of binding apply
    }

}
