/*
 * Shows store categories in a three-column grid, with a toolbar and a cart button. onCreate
 * inflates the binding and first registers an observer that opens CategoriesDetailActivity
 * whenever categoryViewModel.onCategoryClick emits. initViews then sets the toolbar title, back
 * and search actions and builds the grid layout with its spacing decoration. It also gives the
 * adapter the includeInMenuCategories of NewAppData.instance.store, which is null when the store
 * is null. A tap on a category goes through onCategoryClick to the navigation utilities with its
 * position.
 */
package com.weltedor.consumer.screens.allcategories

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.databinding.ActivityAllCategoriesBinding
import com.weltedor.consumer.screens.allcategories.adapters.AllCategoriesAdapter
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.categories_details.CategoriesDetailActivity
import com.weltedor.consumer.screens.utils.myApp
import com.weltedor.consumer.screens.utils.view.GridSpacingItemDecoration
import com.weltedor.consumer.utils.includeInMenuCategories

class AllCategoriesActivity : BaseActivity() {
    private lateinit var binding: ActivityAllCategoriesBinding
    private lateinit var adapter: AllCategoriesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllCategoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setObservers()
        initViews()
    }

    private fun setObservers() {
        categoryViewModel.onCategoryClick.observe(this) {
            startActivity(Intent(this, CategoriesDetailActivity::class.java))
        }
    }

    private fun initViews() {

        binding.tb.txtTitle.text = rm.appString(R.string.categories)
        binding.tb.imgBack.setOnClickListener {
            onBackPressed()
        }

        val spanCount = 3 // 3 columns
        // The `!!` throws a NullPointerException if resources is null.
        val spacing = resources?.getDimensionPixelSize(R.dimen.view_10dp)!!
        val includeEdge = true
        val layoutManager = GridLayoutManager(this, spanCount)
        // The decoration receives the same spanCount as the layout manager, so spacing is computed
        // for three columns.
        val itemDecoration = GridSpacingItemDecoration(spanCount, spacing, includeEdge)
        binding.rcvCategories.layoutManager = layoutManager
        binding.rcvCategories.addItemDecoration(itemDecoration)


        adapter =
            AllCategoriesAdapter(
                this,
                NewAppData.instance.store?.includeInMenuCategories,
                ::onCategoryClick
            )
        binding.rcvCategories.adapter = adapter

        binding.tb.imgSearch.setOnClickListener {
            myApp.navigationUtils.navigateToSearch(this)
        }

        val v = binding.llCartBtn

        initCartView(v)

    }


    /**
     * Only the position is forwarded; the category object passed in is not used.
     */
    fun onCategoryClick(position: Int, cateoryResponse: CategoryResponse?) {
        myApp.navigationUtils.navigateToCategoryDetails(this, position)
    }
}
