/*
 * Shows a nullable list of categories in a RecyclerView, one row per item, and gives each row a
 * click callback. getItemViewType returns 22 for every position, and onCreateViewHolder maps 22 to
 * an inflated CategoryPageViewHolder. onBindViewHolder then passes the item, its position and the
 * callback to that holder.
 */
package com.weltedor.consumer.screens.allcategories.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.databinding.ListItemCategoryPageBinding
import com.weltedor.consumer.screens.allcategories.viewholder.CategoryPageViewHolder

class AllCategoriesAdapter(
    private val context: Context,
    private val categoryList: List<CategoryResponse>?,
    private val onCategoryClick: (Int, CategoryResponse?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            22 -> {
                val binding =
                    ListItemCategoryPageBinding.inflate(LayoutInflater.from(context), parent, false)
                return CategoryPageViewHolder(binding)
            }
            else -> {
                // Any view type other than 22 throws, so a new row type needs its own branch here.
                throw RuntimeException("No viewtype found exception!")
            }

        }
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
     */
    override fun getItemCount() = categoryList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val cateogory: CategoryResponse? = categoryList?.get(position)
        when (holder) {
            is CategoryPageViewHolder -> {
                holder.onBindView(position, cateogory, onCategoryClick)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Every item uses the single category page view type
        return 22
    }
}
