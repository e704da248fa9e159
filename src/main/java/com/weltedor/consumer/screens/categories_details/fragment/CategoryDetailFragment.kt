/*
 * Shows one store category as a vertical product list with a tab for each subcategory that has
 * products. The host calls setData, which on its first call after each new view fills the shared
 * products list, syncs it with the cart, builds the tabs and their position ranges in
 * titleIndices, and wires up the RecyclerView and tab listener; later calls only log the category
 * view again. Tapping a tab scrolls the list to that range's start, while dragging the list
 * selects the tab whose range holds the last fully visible row, and isScrolling keeps these two
 * paths from triggering each other. Pagination inserts fetched products at the clicked row and
 * then recomputes the ranges.
 */
package com.weltedor.consumer.screens.categories_details.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.data.PlpIndicesModel
import com.weltedor.consumer.data.model.response.CategoryResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.FragmentCategoryDetailBinding
import com.weltedor.consumer.screens.base.BaseFragment
import com.weltedor.consumer.screens.categories_details.CategoriesDetailActivity
import com.weltedor.consumer.screens.categories_details.adapters.ProductListAdapter
import com.weltedor.consumer.screens.utils.getTabView
import com.weltedor.consumer.screens.utils.view.IdleItemAnimator
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.categoryName
import com.weltedor.consumer.utils.getAllProductsBySubCatId
import com.weltedor.consumer.viewmodel.CategoryViewModel
import com.lib.pulse.PulseHelper
import org.koin.android.viewmodel.ext.android.viewModel

class CategoryDetailFragment : BaseFragment() {

    lateinit var binding: FragmentCategoryDetailBinding
    /**
     * Read from the arguments in onViewCreated; the tabs and ranges are built from the store
     * category at fragmentIndex, not from this value.
     */
    private var category: CategoryResponse? = null
    /**
     * True from the start of a user drag until the list is idle, so tab selections made by the
     * scroll listener do not scroll the list back.
     */
    private var isScrolling: Boolean = false
    /**
     * Set to true on the first onResume; error handling waits for it so that nothing reacts before
     * the fragment has been shown.
     */
    private var isViewCreated: Boolean = false
    private lateinit var productAdapter: ProductListAdapter
    /**
     * Set in onCreateView so that the first setData after each new view rebuilds the tabs, adapter
     * and listeners; setData then clears it so later calls skip the rebuild.
     */
    private var reload: Boolean = false
    private var rootView: View? = null
    /**
     * Index into the store's category list; -1 until onViewCreated reads it from the arguments.
     */
    var fragmentIndex: Int = -1

    /**
     * Backing list handed directly to ProductListAdapter, so any edit here must be followed by a
     * notify call on the adapter.
     */
    private val products = mutableListOf<ProductResponse>()

    val categoryViewModel by viewModel<CategoryViewModel>()
    /**
     * One entry per tab, in tab order, holding the subcategory and the adapter positions from
     * start to end that belong to it.
     */
    private var titleIndices = mutableListOf<PlpIndicesModel>()
    /**
     * Adapter position of the view-more row that was last clicked; -1 until onPaginationClicked
     * sets it.
     */
    private var viewMorePosition = -1

    companion object {
        @JvmStatic
        fun newInstance(category: CategoryResponse?, fragIndex: Int) =
            CategoryDetailFragment().apply {
                // Both values are read back in onViewCreated; "frag_index" becomes fragmentIndex.
                arguments = Bundle().apply {
                    putParcelable("category", category)
                    putInt("frag_index", fragIndex)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered with the fragment itself as owner in onCreate, so they outlive
        // each view, and the ones that touch binding depend on onCreateView having run.
        setObservers()
    }

    private fun setObservers() {

        categoryViewModel.error.observe(this) {

        }
        categoryViewModel.errorDetail.observe(this) {
            if (isViewCreated) {
                when (it?.errorStatus) {
                    ErrorModel.ErrorStatus.NO_CONNECTION -> {
                    }
                    else -> {
                    }
                }
            }
        }

        (activity as CategoriesDetailActivity).categoryViewModel.get_loaderVisisble().observe(this){it->
            if(it) showLoader(binding.llProgress,binding.ccRoot) else hideLoader(binding.llProgress,binding.ccRoot)
        }

        categoryViewModel.viewMoreButton.observe(this) {
            // Drops the view-more row from the shared list so that the fetched page can take its
            // place.
            products.remove(it)
        }

        categoryViewModel.productPagination.observe(this){
            // Inserts the new page at the clicked row's index; for example, with the view-more row
            // at 5 removed, a page of 10 fills positions 5 to 14 and moves later rows down by 10.
            products.addAll(viewMorePosition,it)
            productAdapter.notifyDataSetChanged()
            // Positions have shifted, so the tab ranges are rebuilt.
            updateTab()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentCategoryDetailBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        rootView = binding.root
        reload = true

        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            if (containsKey("category")) category = getParcelable("category")
            if (containsKey("frag_index")) fragmentIndex = getInt("frag_index")
        }
    }

    /**
     * Clears the tabs and rebuilds one tab and one range for each subcategory that has products.
     * The first range is 0 to size, and each later one starts at the previous end and is size plus
     * one long. When the category has a banner, the second range is moved down by one. For
     * example, with subcategories of 3 and 4 products and no banner the ranges are (0,3) and
     * (3,8); with a banner they are (0,3) and (4,9).
     */
    private fun initTab() {
        binding.tabSubcategories.removeAllTabs()
        titleIndices.clear()

        NewAppData.getInstance().store?.categories?.get(fragmentIndex)?.apply {
            sub_categories?.forEachIndexed { index, subCategory ->
                val products = NewAppData.getInstance().store?.getAllProductsBySubCatId(subCategory.sub_category_id)
                if (!products.isNullOrEmpty()) {
                    // A failure while building a tab view is ignored, and the range below is still
                    // added, so tab indices and titleIndices can differ in count.
                    try {
                        val tab = binding.tabSubcategories.newTab()
                        tab.customView = requireContext().getTabView(subCategory.categoryName())
                        binding.tabSubcategories.addTab(tab)
                    } catch (ex: Exception) {

                    }
                    if (this@CategoryDetailFragment.titleIndices.isEmpty()) {
                        this@CategoryDetailFragment.titleIndices.add(PlpIndicesModel(subCategory, 0, products.size))
                    } else {
                        val start = if (this@CategoryDetailFragment.titleIndices.size == 1 && NewAppData.getInstance().store?.categories?.get(fragmentIndex)?.l1_category_banner.isNullOrEmpty().not()) this@CategoryDetailFragment.titleIndices.last().end + 1 else this@CategoryDetailFragment.titleIndices.last().end
                        val end = if (this@CategoryDetailFragment.titleIndices.size == 1 && NewAppData.getInstance().store?.categories?.get(fragmentIndex)?.l1_category_banner.isNullOrEmpty().not()) this@CategoryDetailFragment.titleIndices.last().end + products.size + 2 else this@CategoryDetailFragment.titleIndices.last().end + products.size + 1
                        this@CategoryDetailFragment.titleIndices.add(PlpIndicesModel(subCategory, start, end))
                    }
                }
            }
        }
    }

    /**
     * Recomputes the ranges in the same way as initTab but leaves the tabs as they are and applies
     * no banner offset, so 3 and 4 products always give (0,3) and (3,8).
     */
    private fun updateTab() {
        titleIndices.clear()

        NewAppData.getInstance().store?.categories?.get(fragmentIndex)?.apply {

            sub_categories?.forEachIndexed { index, subCategory ->
                val products = NewAppData.getInstance().store?.getAllProductsBySubCatId(subCategory.sub_category_id)
                if (!products.isNullOrEmpty()) {

                    if (this@CategoryDetailFragment.titleIndices.isEmpty()) {
                        this@CategoryDetailFragment.titleIndices.add(PlpIndicesModel(subCategory, 0, products.size))
                    } else {
                        val start = this@CategoryDetailFragment.titleIndices.last().end
                        val end = this@CategoryDetailFragment.titleIndices.last().end + products.size + 1
                        this@CategoryDetailFragment.titleIndices.add(PlpIndicesModel(subCategory, start, end))
                    }
                }
            }
        }
    }

    /**
     * Sends the category-viewed events for the subcategory at the given tab index to each
     * analytics helper; one helper is called only for the first tab. An index outside
     * titleIndices, or any helper failure, is ignored by the catch.
     */
    private fun afterTabSelectedLogMoEngage(selectedIndex:Int) {
        try {
            titleIndices[selectedIndex].algoSubCategory.apply {
                moEngager.triggerEventCategoryViewed(this)
                adjustHelper.triggerEventCategoryViewed(this)
                facebookHelper.triggerEventCategoryViewed(this)
                fireBaseHelper.triggerEventCategoryPageViewed(this)
                rtbHelper.triggerEventCategoryPage(this?.category_name.toString())
                shareItHelper.triggerEventCategoryPageViewed()
                PulseHelper.triggerEventCategoryViewed(this)
                // Converts sub_category_id to a String and back to an Int, which throws if the id
                // is null, and the catch then skips the rest of the logging.
                rtbHelper.triggerEventSearchOrProductListing(NewAppData.getInstance().store?.getAllProductsBySubCatId(this?.sub_category_id.toString().toInt()))
            }
            if (selectedIndex == 0) {
                titleIndices[selectedIndex].algoSubCategory.apply {
                    mixPanelHelper.triggerEventCategoryViewed(this)
                }
            }
        } catch (ex: Exception) {

        }
    }

    private fun initMediator() {
        binding.tabSubcategories.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selections that come from the scroll listener during a drag are ignored here, so
                // the list is not forced back to the tab's start.
                if (!isScrolling) {
                    tab?.apply {
                        try {
                            val tabIndexModel = titleIndices[position]
                            (binding.rcvProduct.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(tabIndexModel.start, 5)
                            afterTabSelectedLogMoEngage(position)
                        } catch (ex: Exception) {

                        }
                    }
                }
            }

            // Leave empty
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initProducts() {
        // Rows are bound from the same products list that the observers and setData change.
        productAdapter = ProductListAdapter(requireContext(), cartController, products, ::onAddItemClicked, ::onRemoveItemClicked, ::onItemClick,::outOfStockToast, ::onImageClick,::onPaginationClicked)
        binding.rcvProduct.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            layoutManager = linearLayoutManager
            adapter = productAdapter
            // Animator for this list, set on every rebuild of the adapter.
            itemAnimator = IdleItemAnimator()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isScrolling = true
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            isScrolling = false
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Tabs follow the list only while the user is dragging, not during
                    // programmatic scrolls.
                    if (isScrolling) {
                        val position = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        if (position == RecyclerView.NO_POSITION) {
                            // If no complete item is found to be visible, exit the function
                            return;
                        }
                        val tabIndices = titleIndices
                        // Each range that contains the position selects its tab in order, so where
                        // two ranges share a boundary, such as position 3 in (0,3) and (3,8), the
                        // later tab is the one that stays selected.
                        tabIndices.forEachIndexed { index, i ->
                            if (position >= i.start && position <= i.end) {
                                binding.tabSubcategories.getTabAt(index)?.select()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Remembers the clicked row so that the productPagination observer knows where to insert,
     * redraws that row, and then asks the view model for the next page of that product's
     * subcategory.
     */
    private fun onPaginationClicked(itemPosition:Int, product:ProductResponse){
        viewMorePosition = itemPosition
        productAdapter.notifyItemChanged(viewMorePosition)
        categoryViewModel.getProductsBySubCatPagination(product)
    }

    private fun onAddItemClicked(itemPosition: Int, product: ProductResponse?) {
        productAdapter.notifyItemChanged(itemPosition)
    }

    private fun onRemoveItemClicked(itemPosition: Int, product: ProductResponse?) {
        productAdapter.notifyItemChanged(itemPosition)
    }

    private fun onImageClick(product: ProductResponse?) {
        // The whole list is redrawn once the dialog calls back, because any row may have changed.
        openProductDialog(productId = product?.product_id,callback = {
            productAdapter.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        super.onResume()

        if (!isViewCreated) {
            isViewCreated = true
        }

        // Aligns the products with the current cart state each time the fragment resumes.
        if (products != null && products.size > 0) {
            cartController.syncListWithCart(products)
            // Wakes one thread, if any, that is waiting on the RecyclerView's monitor; the call
            // needs this synchronized block to hold the monitor.
            synchronized(binding.rcvProduct) { (binding.rcvProduct as java.lang.Object).notify() }
        }
    }

    /**
     * Expected to be called after onCreateView, because it reads binding and reload. Any
     * exception, including a bad fragmentIndex, is caught, and the rest of the step is skipped.
     */
    fun setData(list: List<ProductResponse>) {
        try {
            if (reload) {
                products.clear()
                products.addAll(list)
                cartController.syncListWithCart(products)
                initTab()
                initProducts()
                initMediator()
            }
            reload = false
            afterTabSelectedLogMoEngage(0)
            // Marks the store category so that its products count as loaded.
            NewAppData.getInstance().store?.categories?.get(fragmentIndex)?.isProductsAdded = true
        }
        catch (e:Exception){

        }
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        Log.d("tag", "broadcast: CategoryDetailFragment" )
        val commandName = dataCommandName
        // Both commands only redraw the list, and only once setData has created the adapter.
        if (commandName == Constants.BCR_COMMAND_VALUE_UPDATE_PRODUCT) {
            if (::productAdapter.isInitialized) productAdapter.notifyDataSetChanged()
        }
        else if (commandName == Constants.BCR_COMMAND_VALUE_DATA_UPDATED){
            if (::productAdapter.isInitialized) productAdapter.notifyDataSetChanged()
        }

    }

    private fun onItemClick(itemPosition: Int, product: ProductResponse?) {}
}
