/*
 * Binds a subcategory header row by setting its title text from productName() of the given entry.
 * A null entry passes null to the text view rather than leaving the old title in place.
 */
package com.weltedor.consumer.screens.categories_details.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.SubcategoryTitleBinding
import com.weltedor.consumer.utils.productName

class SubCategoryTitleViewHolder(
    private val binding: SubcategoryTitleBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBindView(productResponse: ProductResponse?, cartController: CartController) {

        binding.subcategoryTitle.text = productResponse?.productName()

    }
}
